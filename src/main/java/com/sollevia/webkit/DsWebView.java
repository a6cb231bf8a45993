package com.sollevia.webkit;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView a page asks for with key_is_use_ds: JavaScript and DOM storage on from the start, so
 * the bridge object the container adds is reachable from the first script.
 */
public class DsWebView extends WebView {

    public DsWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
