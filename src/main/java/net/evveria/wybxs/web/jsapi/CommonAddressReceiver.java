/*
 * Gives page script a no-argument call that publishes an empty string under code 34001, switching
 * to the main thread first.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@Description: 常用地址
 */
public class CommonAddressReceiver extends BaseJsApiReceiver {
    public CommonAddressReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidAddCommonAddress() {
        // The empty string is only a placeholder that drives the chain once. Its value has no
        // meaning to the receiver.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSucceed(String t) {
                        CommonAddressReceiver.this.publish(34001, t);
                    }
                });
    }
}
