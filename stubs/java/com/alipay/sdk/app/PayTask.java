/*
 * Stand-in for the Alipay SDK's payment task. Maven Central serves the SDK
 * (com.alipay.sdk:alipaysdk-android), but its cashier is Alipay's payment service itself, which is not
 * rebuilt. It answers every order as not paid: the user left the cashier (status 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={操作已经取消。};result={}";
    }
}
