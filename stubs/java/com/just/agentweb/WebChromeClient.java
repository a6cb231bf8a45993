/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reachable here serves: only the
 * members this app calls, doing their work on a plain android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * The chrome client an app hands to AgentWeb.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
