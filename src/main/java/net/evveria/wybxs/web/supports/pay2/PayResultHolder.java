/*
 * Mutable wrapper holding one PayResult, passed in through the constructor, replaceable with the
 * setter and returned by the getter.
 */
package net.evveria.wybxs.web.supports.pay2;

import net.evveria.base.utils.alipay.PayResult;

public class PayResultHolder {

    private PayResult payResult;

    public PayResultHolder(PayResult payResult) {
        this.payResult = payResult;
    }

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }
}
