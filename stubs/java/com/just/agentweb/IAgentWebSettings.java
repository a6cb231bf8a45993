/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reachable here serves: only the
 * members this app calls, doing their work on a plain android.webkit.WebView.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Applies an app's settings to the WebView that AgentWeb creates.
 */
public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
