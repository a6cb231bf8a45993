/*
 * Registers a bridge method for setting a dynamic title bar. Its body takes no action, so calls
 * from page script have no effect.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

public class TitlebarReceiver extends BaseJsApiReceiver {
    public TitlebarReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidSetDynamicTitlebar(String jsonString) {
    }
}
