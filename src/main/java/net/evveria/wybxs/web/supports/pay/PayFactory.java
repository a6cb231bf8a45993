/*
 * Chooses a payment strategy from the numeric channel in ChannelInfoBean, returning a new instance
 * on each call.
 */
package net.evveria.wybxs.web.supports.pay;

import android.content.Context;

import net.evveria.wybxs.web.bean.ChannelInfoBean;

public class PayFactory {

    //1:支付宝,2:微信APP支付，4:银联支付
    public static PayStrategy getPayInstance(Context context, ChannelInfoBean channelBean) {
        PayStrategy payStrategy;
        // Example: channel 6 gives WeChatWebviewPayment. Codes 3 and 5, and any other unlisted
        // code, return null, so callers must check before calling doPay.
        int channel = channelBean.getChannel();
        switch (channel) {
            case 1:
                payStrategy = new AliPayPayment();
                break;
            case 2:
                payStrategy = new WeChatPayment();
                break;
            case 4:
                payStrategy = new ChinaPayPayment();
                break;
            case 6:
                payStrategy = new WeChatWebviewPayment();
                break;
            default:
                payStrategy = null;
        }
        return payStrategy;
    }
}
