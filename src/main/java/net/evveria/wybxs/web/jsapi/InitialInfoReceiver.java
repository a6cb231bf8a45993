/*
 * Lets page script ask for initial info. The call emits an empty string that goes through the base
 * subscriber's onSucceed and is then published under 31101 on the main thread.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InitialInfoReceiver extends BaseJsApiReceiver {
    public InitialInfoReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidGetInitialInfo() {
        // The empty string has no meaning of its own. It only triggers the chain so that publish
        // runs on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSucceed(String t) {
                        // The base handler runs first, and then the event is published.
                        super.onSucceed(t);
                        InitialInfoReceiver.this.publish(31101, t);
                    }
                });
    }
}
