/*
 * Starts the ChinaPay SDK's payment activity, passing the order data under orderInfo and a fixed
 * mode value; this class handles no result.
 */
package net.evveria.wybxs.web.supports.pay;

import android.content.Context;
import android.content.Intent;

import com.chinapay.mobilepayment.activity.MainActivity;

public class ChinaPayPayment implements PayStrategy {

    @Override
    public void doPay(Context context, String accessData) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("orderInfo", accessData);//订单数据
        intent.putExtra("mode", "00");
        context.startActivity(intent);
    }
}
