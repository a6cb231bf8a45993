package com.sollevia.webframe.core;

import com.sollevia.webframe.interfaces.IJsApiCore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the classes whose {@code @JavascriptInterface} methods the page calls. A receiver turns
 * each call into one event under its code and publishes it to the core.
 */
public abstract class BaseJsApiReceiver {

    private final IJsApiCore jsApiCore;

    public BaseJsApiReceiver(IJsApiCore jsApiCore) {
        this.jsApiCore = jsApiCore;
    }

    protected void publish(int code, Object data) {
        jsApiCore.publish(code, data);
    }

    /**
     * Null for text that is not a JSON object.
     */
    protected JSONObject parseJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
