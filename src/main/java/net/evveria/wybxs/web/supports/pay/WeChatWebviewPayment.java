/*
 * Opens a payment page inside WeChat, built from a JSON payload. The payload must hold a
 * parametersMap object and a non-empty gatewayUrl. These are joined into one URL, gateway, then
 * "?", then the parameter string, and sent as an OpenWebview request. When WeChat is not
 * installed, a toast is shown instead.
 */
package net.evveria.wybxs.web.supports.pay;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.evveria.base.utils.TextFormatUtils;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.web.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatWebviewPayment implements PayStrategy {

    @Override
    public void doPay(Context context, String data) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (iwxapi.isWXAppInstalled()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject parameterMaps = jsonObject.optJSONObject("parametersMap");
                // Without parametersMap, nothing is sent and no message is shown.
                if (parameterMaps != null) {
                    Iterator it = parameterMaps.keys();
                    // HashMap keeps no key order, so the order of parameters in the URL depends on
                    // what createLinkString does with them.
                    Map<String, String> parameters = new HashMap<>();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        // optString turns non-string values, such as numbers, into their text
                        // form.
                        String value = parameterMaps.optString(key);
                        parameters.put(key, value);
                    }

                    String gatewayUrl = jsonObject.optString("gatewayUrl");
                    // optString gives an empty string when gatewayUrl is missing, which also ends
                    // the call without a message.
                    if (!TextUtils.isEmpty(gatewayUrl)) {
                        String parameterUrl = TextFormatUtils.createLinkString(parameters);
                        String url = gatewayUrl + "?" + parameterUrl;

                        OpenWebview.Req req = new OpenWebview.Req();
                        req.url = url;
                        iwxapi.sendReq(req);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and no request is sent.
                e.printStackTrace();
            }
        } else {
            ToastHelper.showShortToast(R.string.web_supports_pay_no_we_chat);
        }
    }
}
