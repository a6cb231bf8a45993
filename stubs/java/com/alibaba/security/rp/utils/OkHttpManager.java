/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.utils;

import android.content.Context;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpManager {
    private static final String SERVICE = "https://verification.service.invalid";

    /**
     * There is no verification service to call: every call is answered 503 (unavailable).
     */
    public static Response executeCall(Context context, String path, Map<String, String> headers, String body) {
        Request request = new Request.Builder().url(SERVICE + path).build();
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(503)
                .message("verification service unavailable")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":503}"))
                .build();
    }
}
