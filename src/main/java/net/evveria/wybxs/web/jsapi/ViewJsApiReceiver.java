/*
 * Receives audio-recording, share-panel and native-view calls from page JavaScript and publishes
 * each as an event with a code in the 14001–14003 range. Each call parses its JSON, then a filter
 * drops null results, and the value is delivered to an ApiSubscriber on the Android main thread.
 * The record and share calls parse on the io scheduler, while androidGotoPrimitiveView parses on
 * the thread that invoked it. Share input is resolved into either an asynchronous marker or a
 * concrete BXShareInfo.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.AsyncShareBean;
import net.evveria.wybxs.web.bean.TypeDataBean;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewJsApiReceiver extends BaseJsApiReceiver {


    public ViewJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidRecordAudio(String name) {
        // A missing maxRecordTime becomes 0 rather than null, so any parseable non-empty JSON
        // publishes a value. For example, {"maxRecordTime":60} publishes 60 and {} publishes 0.
        Observable.just(name)
            .map(this::parseRecordTime)
            .filter(ViewJsApiReceiver::isValidRecordTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<Integer>() {
                @Override
                public void onSucceed(Integer result) {
                    publish(14003, result);
                }
            });
    }

    @JavascriptInterface
    public void androidShowShareItem(String bxShare) {
        // parseShareItem returns null only for empty or unparseable input. Every other input
        // yields an AsyncShareBean, which is published with code 14002.
        Observable.just(bxShare)
            .map(this::parseShareItem)
            .filter(ViewJsApiReceiver::isValidShareItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<AsyncShareBean>() {
                @Override
                public void onSucceed(AsyncShareBean result) {
                    publish(14002, result);
                }
            });
    }

    @JavascriptInterface
    public void androidGotoPrimitiveView(String typeData) {
        // With no subscribeOn, map and filter run on the thread that called this bridge method;
        // only onSucceed is moved to the main thread.
        Observable.just(typeData)
            .map(ViewJsApiReceiver::parsePrimitiveView)
            .filter(ViewJsApiReceiver::isValidPrimitiveView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<TypeDataBean>() {
                @Override
                public void onSucceed(TypeDataBean result) {
                    publish(14001, result);
                }
            });
    }

    private Integer parseRecordTime(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject jo = parseJSONObject(json);
        if (jo == null) {
            return null;
        }

        // optInt returns 0 when the key is absent or cannot be read as a number.
        return jo.optInt("maxRecordTime");
    }

    private AsyncShareBean parseShareItem(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject jo = parseJSONObject(json);
        if (jo == null) {
            return null;
        }

        // {"async":true} short-circuits to an async bean with no share info, without parsing the
        // rest of the JSON.
        if (jo.optBoolean("async", false)) {
            return new AsyncShareBean(true, null);
        }

        // The same string is parsed again with fastjson into BXShareInfo; a non-null result
        // produces a synchronous bean, e.g. {"title":"x"} gives (false, info).
        BXShareInfo info = JSON.parseObject(json, BXShareInfo.class);
        if (info != null) {
            return new AsyncShareBean(false, info);
        }

        // When fastjson yields null the result falls back to the async form (true, null), so the
        // filter does not drop it.
        return new AsyncShareBean(true, null);
    }

    private static TypeDataBean parsePrimitiveView(String json) {
        return JSON.parseObject(json, TypeDataBean.class);
    }

    private static Boolean isValidPrimitiveView(TypeDataBean json) {
        return !ObjectUtils.isEmpty(json);
    }

    /**
     * ObjectUtils.isEmpty is true only for null here, so 0 passes and is published.
     */
    private static Boolean isValidRecordTime(Integer recordTime) {
        return !ObjectUtils.isEmpty(recordTime);
    }

    private static Boolean isValidShareItem(AsyncShareBean shareBean) {
        return !ObjectUtils.isEmpty(shareBean);
    }
}
