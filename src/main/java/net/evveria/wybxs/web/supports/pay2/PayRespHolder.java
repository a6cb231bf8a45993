/*
 * Mutable wrapper that holds one WeChat SDK PayResp, set through the constructor or the setter and
 * read back via the getter.
 */
package net.evveria.wybxs.web.supports.pay2;

import com.tencent.mm.opensdk.modelpay.PayResp;

public class PayRespHolder {
    private PayResp payResp;

    public PayRespHolder(PayResp payResp) {
        this.payResp = payResp;
    }

    public PayResp getPayResp() {
        return payResp;
    }

    public void setPayResp(PayResp payResp) {
        this.payResp = payResp;
    }
}
