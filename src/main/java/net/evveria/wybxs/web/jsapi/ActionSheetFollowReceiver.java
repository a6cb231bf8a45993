/*
 * Two bridge methods that page script calls with a JSON or plain string; each moves its work onto
 * the io scheduler, drops unusable input, and publishes the result on the main thread under its
 * own code. One parses the text into a ShareConfig and publishes it under 28002; the other
 * publishes a non-empty string unchanged under 28001. The static helpers are the map and filter
 * steps of these chains.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.ShareConfig;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActionSheetFollowReceiver extends BaseJsApiReceiver {

    public ActionSheetFollowReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidDirectShowActionSheet(String jsonString) {
        // The parse and check run on the io thread, and delivery runs on the main thread. A null
        // or empty string parses to null and stops at the filter. Malformed JSON throws inside
        // map, so it goes to the subscriber's error path and not to onSucceed.
        Observable.just(jsonString)
                .map(ActionSheetFollowReceiver::parseActionSheet)
                .filter(ActionSheetFollowReceiver::isValidActionSheet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShareConfig>() {
                    @Override
                    public void onSucceed(ShareConfig t) {
                        super.onSucceed(t);
                        // The base subscriber's onSucceed runs before the config is published.
                        ActionSheetFollowReceiver.this.publish(28002, t);
                    }
                });
    }

    @JavascriptInterface
    public void androidFollowBigStar(String jsonString) {
        // There is no parsing here: the filter passes any non-empty text, and null or "" never
        // reaches publish.
        Observable.just(jsonString)
                .filter(ActionSheetFollowReceiver::hasText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSucceed(String t) {
                        ActionSheetFollowReceiver.this.publish(28001, t);
                    }
                });
    }

    private static ShareConfig parseActionSheet(String jsonString) {
        // Fastjson maps matching JSON keys onto ShareConfig fields and returns null when there is
        // no text.
        ShareConfig actionSheetConfig = JSON.parseObject(jsonString, ShareConfig.class);
        return actionSheetConfig;
    }

    private static Boolean isValidActionSheet(ShareConfig actionSheetConfig) {
        // For a bean, ObjectUtils.isEmpty is true only when the reference is null, so any parsed
        // object passes, even one with no fields set.
        return !ObjectUtils.isEmpty(actionSheetConfig);
    }

    private static Boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }
}
