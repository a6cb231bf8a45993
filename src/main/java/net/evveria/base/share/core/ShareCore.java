package net.evveria.base.share.core;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat API, registered under the app id on first use; WeChat's replies to shares
 * come back through it (WXEntryActivity).
 */
public class ShareCore {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final ShareCore instance = new ShareCore();

    private IWXAPI weiXinApi;

    public synchronized IWXAPI getWeiXinApi() {
        if (weiXinApi == null) {
            weiXinApi = WXAPIFactory.createWXAPI(Utils.getApp(), WECHAT_APP_ID, true);
            weiXinApi.registerApp(WECHAT_APP_ID);
        }
        return weiXinApi;
    }
}
