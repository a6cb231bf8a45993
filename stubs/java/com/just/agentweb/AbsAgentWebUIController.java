/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reachable here serves: only the
 * members this app calls, doing their work on a plain android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * Shows AgentWeb's own dialogs (no app here supplies one).
 */
public abstract class AbsAgentWebUIController {
}
