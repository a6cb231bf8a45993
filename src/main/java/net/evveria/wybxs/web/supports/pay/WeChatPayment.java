/*
 * Sends a native WeChat Pay request, or shows a toast instead when WeChat is not installed.
 */
package net.evveria.wybxs.web.supports.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.evveria.base.utils.wechat.PayReqHelper;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.web.R;

public class WeChatPayment implements PayStrategy {

    @Override
    public void doPay(Context context, String data) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (iwxapi.isWXAppInstalled()) {
            // The helper parses the raw data into a PayReq. When it returns null, no request is
            // sent and the user sees nothing.
            PayReq payReq = PayReqHelper.getPayReq(data);
            if (payReq != null) {
                iwxapi.sendReq(payReq);
            }
        } else {
            ToastHelper.showShortToast(R.string.web_supports_pay_no_we_chat);
        }
    }
}
