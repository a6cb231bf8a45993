/*
 * Receives update-check, copy-text and follow-host calls from page JavaScript and publishes each
 * as an event on the Android main thread. The copy and follow calls first drop null or empty
 * strings, so they publish nothing for blank input. The update check carries no payload and emits
 * an empty string only to trigger its event.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UtilityJsApiReceiver extends BaseJsApiReceiver {


    public UtilityJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidCheckUpdate() {
        // No input; the empty string exists only to publish code 20002.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(20002, result);
                }
            });
    }

    @JavascriptInterface
    public void androidCopyString(String param) {
        // Blank text is dropped, so copying "" publishes nothing, while "abc" is published
        // unchanged with code 20003.
        Observable.just(param)
            .filter(UtilityJsApiReceiver::isContentNotEmpty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(20003, result);
                }
            });
    }

    @JavascriptInterface
    public void androidFollowHost(String host) {
        // A null or empty host is dropped, and any other string is published as-is with code
        // 21001.
        Observable.just(host)
            .filter(UtilityJsApiReceiver::isHostNotEmpty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(21001, result);
                }
            });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both fail this check.
     */
    private static Boolean isHostNotEmpty(String host) {
        return !TextUtils.isEmpty(host);
    }

    private static Boolean isContentNotEmpty(String content) {
        return !TextUtils.isEmpty(content);
    }
}
