/*
 * Reads an Alipay authorisation result map, then splits its "result" string on '&' into key=value
 * pairs and keeps result_code and auth_code.
 */
package net.evveria.base.utils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation: its status, and from the "k=v&k=v" result string the
 * result code and auth code.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * A null map leaves every field null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // The limit of 2 keeps any later '=' in the value, so "auth_code=a=b" gives "a=b".
            String[] keyValue = pair.split("=", 2);
            // A pair with no '=' is skipped.
            if (keyValue.length < 2) {
                continue;
            }
            // removeBrackets strips every double quote, so "\"200\"" becomes 200. If a key
            // repeats, the last pair wins.
            String value = removeBrackets ? keyValue[1].replace("\"", "") : keyValue[1];
            if ("result_code".equals(keyValue[0])) {
                resultCode = value;
            } else if ("auth_code".equals(keyValue[0])) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
