/*
 * Receives an image-viewing request from page JavaScript and binds its JSON to ImageUrlsBean on
 * the io scheduler. A non-null result is published with code 23101 on the Android main thread.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.ImageUrlsBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageJsApiReceiver extends BaseJsApiReceiver {

    public ImageJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidViewImage(String androidImageInfo) {
        // Malformed JSON makes parseImage throw inside map, which ends in onError. A null bean is
        // dropped by isValidImage, and in both cases nothing is published.
        Observable.just(androidImageInfo)
            .map(ImageJsApiReceiver::parseImage)
            .filter(ImageJsApiReceiver::isValidImage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ImageUrlsBean>() {
                @Override
                public void onSucceed(ImageUrlsBean result) {
                    publish(23101, result);
                }
            });
    }

    private static ImageUrlsBean parseImage(String json) {
        return JSON.parseObject(json, ImageUrlsBean.class);
    }

    /**
     * ObjectUtils.isEmpty treats only null as empty for a plain bean, so any parsed ImageUrlsBean
     * passes.
     */
    private static Boolean isValidImage(ImageUrlsBean info) {
        return !ObjectUtils.isEmpty(info);
    }
}
