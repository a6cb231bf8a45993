/*
 * Applies the app's WebView settings when toSetting is called and keeps the WebSettings it
 * changed. getWebSettings returns null until toSetting has run.
 */
package net.evveria.wybxs.web.client;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;

/**
 * The settings of the app's pages: scripts, DOM storage and wide viewports, no zoom buttons.
 */
public class WebSettingsProvider implements IAgentWebSettings {

    private WebSettings webSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Together with wide viewports, overview mode zooms a page out until its width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
