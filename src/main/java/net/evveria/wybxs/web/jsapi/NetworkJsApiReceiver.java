/*
 * Answers a page's network query synchronously by returning a JSON string that reports the network
 * type from NetworkUtils2.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.utils.NetworkUtils2;

public class NetworkJsApiReceiver extends BaseJsApiReceiver {

    public NetworkJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public String androidGetNetworkInfo() {
        // There is no Rx pipeline here: the work runs on the calling thread, and the string is
        // returned directly to JavaScript as {"networkType":...}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("networkType", NetworkUtils2.getNetworkType());

        return jsonObject.toJSONString();
    }
}
