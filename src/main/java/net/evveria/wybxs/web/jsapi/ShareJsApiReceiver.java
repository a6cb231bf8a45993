/*
 * Receives share, contact, recipient and view-navigation calls from page JavaScript and turns each
 * into an event passed to publish with its own code. Every method wraps its input in a single-item
 * RxJava 1 Observable, subscribes on the io scheduler and delivers to an ApiSubscriber on the
 * Android main thread. Only androidShare parses and filters its input. The other methods publish
 * their argument, or a fixed value, unchanged.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.ArticleTypeBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareJsApiReceiver extends BaseJsApiReceiver {

    public ShareJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void shareNews(long articleId, String type) {
        // The ArticleTypeBean is built eagerly on the thread that called the method, because just
        // takes a ready value. Only the delivery moves to the main thread.
        Observable.just(new ArticleTypeBean(articleId, type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ArticleTypeBean>() {
                @Override
                public void onSucceed(ArticleTypeBean result) {
                    publish(12001, result);
                }
            });
    }

    @JavascriptInterface
    public void androidShare(String webJsonShareInfo) {
        // The JSON is bound to BXShareInfo. A null result is filtered out and malformed JSON
        // reaches onError, so only a parsed share info is published with code 12002.
        Observable.just(webJsonShareInfo)
            .map(ShareJsApiReceiver::parseShareInfo)
            .filter(ShareJsApiReceiver::isValidShareInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<BXShareInfo>() {
                @Override
                public void onSucceed(BXShareInfo result) {
                    publish(12002, result);
                }
            });
    }

    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo() {
        // Always emits the fixed string "recipient", since this overload takes no argument.
        Observable.just("recipient")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(12004, result);
                }
            });
    }

    @JavascriptInterface
    public void androidGetContactInfo(String userListNameToReturn) {
        // The name is forwarded unchanged with no filter, so null or empty values are also
        // published with code 12003.
        Observable.just(userListNameToReturn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(12003, result);
                }
            });
    }

    @JavascriptInterface
    public void androidGotoView(String content) {
        // The content is published as-is with code 65281, without parsing or an emptiness check.
        Observable.just(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(65281, result);
                }
            });
    }

    /**
     * fastjson throws on malformed JSON, and that exception surfaces in the map step.
     */
    private static BXShareInfo parseShareInfo(String json) {
        return JSON.parseObject(json, BXShareInfo.class);
    }

    private static Boolean isValidShareInfo(BXShareInfo info) {
        return !ObjectUtils.isEmpty(info);
    }
}
