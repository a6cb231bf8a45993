/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reachable here serves: only the
 * members this app calls, doing their work on a plain android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * Asked before a page's permission request is passed on (no app here supplies one).
 */
public interface PermissionInterceptor {
}
