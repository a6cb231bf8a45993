/*
 * Builds the postcard that opens the PDF viewer under /moduleBase, passing the file path and the
 * sharing settings as extras.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfRoutes {

    public static class PdfViewRoute {

        /**
         * 查看pdf是否可以分享
         * @param filePath 文件路径
         * @param isSupportShare 是否支持分享
         * @param shareId 分享id
         * @param shareType 分享类型
         * @return Postcard
         */
        public static Postcard postcard(String filePath, boolean isSupportShare, String shareId, String shareType) {
            // All four values are stored as given, so shareId and shareType are still passed when
            // isSupportShare is false.
            return ARouter.getInstance()
                    .build("/moduleBase/pdfViewActivity")
                    .withString("file_path", filePath)
                    .withBoolean("support_share", isSupportShare)
                    .withString("share_id", shareId)
                    .withString("share_type", shareType);
        }
    }
}
