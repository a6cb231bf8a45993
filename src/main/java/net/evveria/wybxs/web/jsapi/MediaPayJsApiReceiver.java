/*
 * Receives recipient, region, payment and photo-picking calls from page JavaScript and publishes
 * each as an event with a code in the 14201–14204 range. Each call becomes a single-item RxJava 1
 * Observable, with optional parsing and a null filter on the io scheduler, and delivery to an
 * ApiSubscriber on the Android main thread. Photo parameters are read field by field with org.json
 * and defaults, while payment data is bound by fastjson. A null parse result is filtered out, so
 * nothing is published for that call.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.ChannelInfoBean;
import net.evveria.wybxs.web.bean.UploadImageBean;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaPayJsApiReceiver extends BaseJsApiReceiver {

    public MediaPayJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo(String name) {
        // The name is passed through unchanged with no filter, so null or an empty string is still
        // published with code 14201.
        Observable.just(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(14201, result);
                }
            });
    }

    @JavascriptInterface
    public void androidPickRegion() {
        // No input; an empty string is emitted only to publish code 14202 on the main thread.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(14202, result);
                }
            });
    }

    @JavascriptInterface
    public void androidPay(String channelInfo) {
        // parsePay returns null for null or empty input, and the filter drops that null. Malformed
        // JSON throws inside map and goes to onError.
        Observable.just(channelInfo)
            .map(MediaPayJsApiReceiver::parsePay)
            .filter(MediaPayJsApiReceiver::isValidPay)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ChannelInfoBean>() {
                @Override
                public void onSucceed(ChannelInfoBean result) {
                    publish(14203, result);
                }
            });
    }

    @JavascriptInterface
    public void androidGetPhoto(String param) {
        // parseUploadImage turns the page's JSON into an UploadImageBean with defaults filled in.
        // Only a null result, from empty or unparseable input, is filtered out.
        Observable.just(param)
            .map(this::parseUploadImage)
            .filter(MediaPayJsApiReceiver::isValidUploadImage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<UploadImageBean>() {
                @Override
                public void onSucceed(UploadImageBean result) {
                    publish(14204, result);
                }
            });
    }


    /**
     * Example: {"size":{"width":300},"maxKB":500} yields ossType 1, crop 300×0, secret false,
     * folderName "", maxKB 500, type 0, single selection and limit 1.
     */
    private UploadImageBean parseUploadImage(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject jo = parseJSONObject(json);

        if (jo == null) {
            return null;
        }

        UploadImageBean bean = new UploadImageBean();
        // ossType falls back to 1 when absent, while the other numeric fields fall back to 0.
        bean.setOssType(jo.optInt("ossType", 1));

        JSONObject jsonObject = jo.optJSONObject("size");

        // Crop width and height are set only when a "size" object is present. Inside it, a missing
        // width or height becomes 0.
        if (jsonObject != null) {
            bean.setCropWidth(jsonObject.optInt("width", 0));
            bean.setCropHeight(jsonObject.optInt("height", 0));
        }

        bean.setSecret(jo.optBoolean("isSecret"));
        // optString yields an empty string, not null, when folderName is absent.
        bean.setFolderName(jo.optString("folderName"));
        bean.setMaxKB(jo.optInt("maxKB"));
        bean.setType(jo.optInt("type"));
        bean.setSupportMulti(false);//不支持多选
        // The limit is fixed at 1 whatever the page sends.
        bean.setLimit(1);

        return bean;
    }

    private static ChannelInfoBean parsePay(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, ChannelInfoBean.class);
    }

    private static Boolean isValidUploadImage(UploadImageBean bean) {
        return !ObjectUtils.isEmpty(bean);
    }

    private static Boolean isValidPay(ChannelInfoBean info) {
        return !ObjectUtils.isEmpty(info);
    }
}
