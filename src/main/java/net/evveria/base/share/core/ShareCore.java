package net.evveria.base.share.core;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's connection to the WeChat SDK, made once and registered under the app's WeChat id.
 */
public class ShareCore {
    /** The app's id at WeChat's open platform (a placeholder, as in the cookies WebUtils sets). */
    public static final String WX_APP_ID = "YOUR_APP_ID";

    public static final ShareCore instance = new ShareCore();

    private IWXAPI weiXinApi;

    public synchronized IWXAPI getWeiXinApi() {
        if (weiXinApi == null) {
            weiXinApi = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true);
            weiXinApi.registerApp(WX_APP_ID);
        }
        return weiXinApi;
    }
}
