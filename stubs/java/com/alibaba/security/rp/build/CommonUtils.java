/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import org.json.JSONObject;

import java.util.Map;

public class CommonUtils {

    public static String toJson(Object value) {
        if (value == null) {
            return "{}";
        }
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value).toString();
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? String.valueOf(value) : wrapped.toString();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
