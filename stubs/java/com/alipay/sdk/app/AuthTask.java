/*
 * Stand-in for the Alipay SDK's authorisation task. Maven Central serves the SDK
 * (com.alipay.sdk:alipaysdk-android), but its authorisation is Alipay's sign-in service itself, which
 * is not rebuilt. It answers every request as not authorised (status 6001, no auth code).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "操作已经取消。");
        result.put("result", "");
        return result;
    }
}
