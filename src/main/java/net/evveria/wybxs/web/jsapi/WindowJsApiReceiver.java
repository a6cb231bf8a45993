/*
 * Exposes a close-view call to page JavaScript. It emits an empty string through a single-item
 * RxJava 1 Observable and publishes code 22001 on the Android main thread.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WindowJsApiReceiver extends BaseJsApiReceiver {

    public WindowJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidCommunityComment(String webCommentId) {


    }


    @JavascriptInterface
    public void androidCloseView() {
        // No input; the empty string only triggers the close event, delivered on the main thread
        // through ApiSubscriber.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(22001, result);
                }
            });
    }
}
