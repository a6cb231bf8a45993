/*
 * Runs an Alipay payment and relays its outcome over EventBus. The listener is set on the shared
 * AlipayHelper before the payment starts. Confirming, failed and succeeded results are each
 * wrapped unchanged in a PayResultHolder and posted, so subscribers tell them apart from the
 * PayResult itself.
 */
package net.evveria.wybxs.web.supports.pay;

import android.app.Activity;
import android.content.Context;

import net.evveria.base.utils.alipay.AlipayHelper;
import net.evveria.base.utils.alipay.PayResult;
import net.evveria.wybxs.web.supports.pay2.PayResultHolder;

import org.greenrobot.eventbus.EventBus;

public class AliPayPayment implements PayStrategy {

    @Override
    public void doPay(Context context, String data) {
        // The payment needs an Activity. With any other context the call does nothing and posts no
        // event.
        if (context instanceof Activity) {
            //注册支付回调
            AlipayHelper.getInstance().setOnAliPayResultListener(new AlipayHelper.PayResultListener() {
                @Override
                public void onAliPayResultConfirming(PayResult payResult) {
                    EventBus.getDefault().post(new PayResultHolder(payResult));
                }

                @Override
                public void onAliPayResultFailed(PayResult payResult) {
                    EventBus.getDefault().post(new PayResultHolder(payResult));
                }

                @Override
                public void onAliPayResultSucceed(PayResult payResult) {
                    EventBus.getDefault().post(new PayResultHolder(payResult));
                }
            });
            AlipayHelper.getInstance().performAliPay((Activity) context, data);
        }
    }
}
