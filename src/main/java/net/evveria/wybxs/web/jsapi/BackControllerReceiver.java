/*
 * Parses a JSON string from page script into a DialogTextBean on the io thread and, if the parse
 * yields an object, publishes it on the main thread under code 32001. The static helpers are the
 * map and filter steps of the chain.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.DialogTextBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@Description: 返回键控制
 */
public class BackControllerReceiver extends BaseJsApiReceiver {
    public BackControllerReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidRegisterBackController(String jsonString) {
        // A null or empty argument gives a null bean, which the filter removes. A parse exception
        // skips onSucceed and goes to the subscriber's error path.
        Observable.just(jsonString)
                .map(BackControllerReceiver::parseBackController)
                .filter(BackControllerReceiver::isValidBackController)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DialogTextBean>() {
                    @Override
                    public void onSucceed(DialogTextBean t) {
                        // Unlike the action-sheet receiver, this does not call super.onSucceed
                        // before publishing.
                        BackControllerReceiver.this.publish(32001, t);
                    }
                });
    }

    private static DialogTextBean parseBackController(String jsonString) {
        DialogTextBean commonJsBean = JSON.parseObject(jsonString, DialogTextBean.class);
        return commonJsBean;
    }

    private static Boolean isValidBackController(DialogTextBean backControllerBean) {
        // For a bean object, only null counts as empty.
        return !ObjectUtils.isEmpty(backControllerBean);
    }
}
