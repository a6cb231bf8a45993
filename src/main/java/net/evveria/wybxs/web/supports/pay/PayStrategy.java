/*
 * Common entry point that every payment method implements, taking the raw order data.
 */
package net.evveria.wybxs.web.supports.pay;

import android.content.Context;

public interface PayStrategy {

    /**
     * 去支付
     */
    void doPay(Context context, String data);
}
