/*
 * Builds ARouter postcards for three screens under the /crm group. Callers navigate the returned
 * postcard themselves.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class CrmRoutes {

    public static class ClientDetailRoute {
        /**
         * The uuid goes under key_string_uuid, the same extra key InteractDetailRoute uses. A null
         * uuid is stored as given.
         */
        public static Postcard postcard(String uuid) {
            return ARouter.getInstance()
                    .build("/crm/clientDetailActivity")
                    .withString("key_string_uuid", uuid);
        }
    }

    public static class InteractDetailRoute {
        public static Postcard postcard(String uuid) {
            return ARouter.getInstance()
                    .build("/crm/interactDetailActivity")
                    .withString("key_string_uuid", uuid);
        }
    }

    public static class TrendRoute {
        /**
         * Only the path is set here; no extras are added.
         */
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/crm/trendActivity");
        }
    }


}
