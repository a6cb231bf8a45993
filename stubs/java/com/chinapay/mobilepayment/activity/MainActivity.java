/*
 * Stand-in for ChinaPay's mobile payment screen (com.chinapay.mobilepayment, a vendor SDK that no
 * registry serves): it takes the order ("orderInfo", "mode") and pays nothing; the payment ends as
 * cancelled at once.
 */
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
