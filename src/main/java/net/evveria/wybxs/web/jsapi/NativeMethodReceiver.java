/*
 * A general entry point for page script. It parses a JSON string into a JsBridgeMessage off the
 * main thread and publishes any non-null result under 57001 on the main thread, where other code
 * handles each message.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.wybxs.web.bean.JsBridgeMessage;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@Description: 任意方法回调
 */
public class NativeMethodReceiver extends BaseJsApiReceiver{
    public NativeMethodReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void invokeNativeMethod(String jsonString) {
        // Null, empty or "null" input parses to null and is filtered out. A fastjson exception on
        // malformed text goes to ErrorToastSubscriber's error path, not to onSucceed.
        Observable.just(jsonString)
                .map(NativeMethodReceiver::parseNativeMethod)
                .filter(NativeMethodReceiver::isValidNativeMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorToastSubscriber<JsBridgeMessage>() {
                    @Override
                    public void onSucceed(JsBridgeMessage result) {
                        NativeMethodReceiver.this.publish(57001,result);
                    }
                });
    }

    private static JsBridgeMessage parseNativeMethod(String jsonString){
        // Only keys that match JsBridgeMessage fields are kept.
        return JSON.parseObject(jsonString,JsBridgeMessage.class);
    }

    private static Boolean isValidNativeMethod(JsBridgeMessage message){
        // Only a null message is rejected. A message with every field empty still gets published.
        return !ObjectUtils.isEmpty(message);
    }
}
