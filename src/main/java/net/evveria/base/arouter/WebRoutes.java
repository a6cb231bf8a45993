/*
 * Builds ARouter postcards for web and video screens under /web. CommonWebRoute has four builders
 * for one path. All of them set key_url and key_is_use_ds, and the init-info and crm-info variants
 * add one string each while fixing key_is_use_ds to false. GeneralShareRoute passes its two
 * objects as Serializable extras.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.common.BXShareInfo;

import net.evveria.base.share.support.ShareType;

public class WebRoutes {

    public static class SigningVideoRecordRoute {

        /**
         * This overload leaves e_web_info unset.
         */
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/web/signingVideoRecordActivity");
        }

        public static Postcard postcard(String eWebInfo) {
            return ARouter.getInstance()
                    .build("/web/signingVideoRecordActivity")
                    .withString("e_web_info", eWebInfo);
        }
    }

    public static class SigningVideoPlayRoute {

        public static Postcard postcard(String videoPath) {
            return ARouter.getInstance()
                    .build("/web/signingVideoPlayActivity")
                    .withString("video_path", videoPath);
        }
    }

    public static class GeneralShareRoute {

        /**
         * withSerializable accepts these arguments only because both types implement Serializable.
         * They are stored whole under share_info and share_type.
         */
        public static Postcard postcard(BXShareInfo shareInfo, ShareType shareType) {
            return ARouter.getInstance()
                    .build("/web/generalShareActivity")
                    .withSerializable("share_info", shareInfo)
                    .withSerializable("share_type", shareType);
        }
    }

    public static class CommonWebRoute {

        public static Postcard postcard(String url) {
            // Defaults isUseDs to false, so postcard(url) gives the same result as postcard(url,
            // false).
            return postcard(url, false);
        }

        public static Postcard postcard(String url, boolean isUseDs) {
            return ARouter.getInstance()
                    .build("/web/commonWebActivity")
                    .withString("key_url", url)
                    .withBoolean("key_is_use_ds", isUseDs);
        }

        /**
         * Adds key_init_info and fixes key_is_use_ds to false; key_crm_info is not set.
         */
        public static Postcard postcardWithInitInfo(String url, String initInfo) {
            return ARouter.getInstance()
                    .build("/web/commonWebActivity")
                    .withString("key_url", url)
                    .withString("key_init_info", initInfo)
                    .withBoolean("key_is_use_ds", false);
        }

        /**
         * Mirrors postcardWithInitInfo but uses key_crm_info, so no postcard from these builders
         * carries both extras.
         */
        public static Postcard postcardWithCrmInfo(String url, String crmInfo) {
            return ARouter.getInstance()
                    .build("/web/commonWebActivity")
                    .withString("key_url", url)
                    .withString("key_crm_info", crmInfo)
                    .withBoolean("key_is_use_ds", false);
        }
    }

}
