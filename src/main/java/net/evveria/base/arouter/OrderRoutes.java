/*
 * Builds ARouter postcards for the order screens, putting each argument into a named extra. The
 * three PersonalOrderRoute overloads share one path but fill different subsets of keys, so the
 * screen finds the unused keys absent. Key spellings differ between routes, for example
 * key_product_id on the guide route and product_id on the submit route, so each destination has to
 * read its own names.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRoutes {
    public static class MainOrderRoute {

        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/order/main");
        }
    }

    public static class GuideRoute {

        /**
         * productId, policyUuid and type are stored under key_-prefixed names; policyUuid may be
         * null.
         */
        public static Postcard postcard(long productId, String policyUuid, int type) {
            return ARouter.getInstance()
                    .build("/order/guide")
                    .withLong("key_product_id", productId)
                    .withString("key_policy_uuid", policyUuid)
                    .withInt("key_type", type);
        }

    }

    public static class SubmitOrderRoute {

        /**
         * The parameters are boxed, but withLong and withInt take primitives, so productId,
         * clickType and insuranceType must not be null or unboxing throws NullPointerException.
         * policyUuid can be null.
         */
        public static Postcard postcard(Long productId, Integer clickType, String policyUuid, Integer insuranceType) {
            return ARouter.getInstance()
                    .build("/order/submit")
                    .withLong("product_id", productId)
                    .withInt("click_type", clickType)
                    .withString("policy_uuid", policyUuid)
                    .withInt("insurance_type", insuranceType);
        }

    }

    public static class PersonalOrderRoute {

        /**
         * Sets only the user id and title; tab index, underwriting time and family product type
         * stay unset.
         */
        public static Postcard postcard(String otherUserId, String title) {
            return ARouter.getInstance()
                    .build("/order/personalOrder")
                    .withString("key_other_user_id", otherUserId)
                    .withString("key_title", title);
        }

        /**
         * The only overload that fills every personal-order key.
         */
        public static Postcard postcard(String otherUserId, String title, int tabIndex, long underwritingTime, int familyProductType) {
            return ARouter.getInstance()
                    .build("/order/personalOrder")
                    .withString("key_other_user_id", otherUserId)
                    .withString("key_title", title)
                    .withInt("key_tab_index", tabIndex)
                    .withLong("key_underwriting_time", underwritingTime)
                    .withInt("key_family_product_type", familyProductType);
        }

        /**
         * Omits key_other_user_id, so the screen receives a title and tab but no user id.
         */
        public static Postcard postcard(String title, int tabIndex) {
            return ARouter.getInstance()
                    .build("/order/personalOrder")
                    .withString("key_title", title)
                    .withInt("key_tab_index", tabIndex);
        }
    }

    public static class AppraiseDetailRoute {

        /**
         * The claim uuid uses the extra_ prefix, unlike the key_ names elsewhere in this file.
         */
        public static Postcard postcard(String claimUuid) {
            return ARouter.getInstance()
                    .build("/order/appraiseDetail")
                    .withString("extra_claim_uuid", claimUuid);
        }

    }

}
