/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reachable here serves: only the
 * members this app calls, doing their work on a plain android.webkit.WebView.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The default settings: JavaScript and DOM storage on.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    private WebSettings webSettings;

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings() {
        };
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
