/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry reachable here serves: only the
 * members this app calls, doing their work on a plain android.webkit.WebView.
 */
package com.just.agentweb;

public class DefaultWebClient {

    /**
     * How a link to another app is opened.
     */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
