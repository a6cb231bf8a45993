/*
 * Reads the "isClose" flag from a JSON string sent by page script and publishes it as a Boolean
 * under 49001 on the main thread, with parsing on the io thread.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@Description: 返回键是否要退出webview
 */
public class WebviewCloseReceiver extends BaseJsApiReceiver {

    public WebviewCloseReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidBackIsCloseWebview(String jsonString) {
        // There is no filter step, so whatever parseIsClose returns is published, including null.
        // An exception thrown while parsing goes to the subscriber's error path.
        Observable.just(jsonString)
                .map(WebviewCloseReceiver::parseIsClose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean isClose) {
                        WebviewCloseReceiver.this.publish(49001, isClose);
                    }
                });
    }

    private static Boolean parseIsClose(String jsonString) {
        // This uses fastjson's JSONObject, not org.json like the image and photo receivers.
        JSONObject jsonObject = JSON.parseObject(jsonString);
        // Fastjson returns null when the key is absent and converts values such as "true" or 1 to
        // Boolean.
        return jsonObject.getBoolean("isClose");
    }
}
