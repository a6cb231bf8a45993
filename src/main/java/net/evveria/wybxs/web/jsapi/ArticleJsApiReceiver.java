/*
 * Receives article-related calls from page JavaScript through the WebView bridge and turns each
 * one into an event handed to publish with its own numeric code. Each bridge method wraps its
 * argument in a single-item RxJava 1 Observable and, where needed, parses it and filters out
 * invalid results. The parsing and filtering run on the io scheduler, and the surviving value is
 * delivered to an ApiSubscriber on the Android main thread. A value dropped by a filter ends the
 * stream without calling onSucceed, so nothing is published. A parse exception that is not caught
 * locally goes to onError instead.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.ImageDataBean;
import net.evveria.wybxs.web.bean.TypeContentBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleJsApiReceiver extends BaseJsApiReceiver {

    public ArticleJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidLikeArticle(String articleId) {
        // The page passes a JSON string such as {"articleId":"42"}, which parseArticleId turns
        // into 42. If the id is missing, blank or not a number, parseArticleId returns null and
        // isValidArticleId drops it, so code 26001 is never published.
        Observable.just(articleId)
            .map(this::parseArticleId)
            .filter(ArticleJsApiReceiver::isValidArticleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<Integer>() {
                @Override
                public void onSucceed(Integer result) {
                    publish(26001, result);
                }
            });
    }

    @JavascriptInterface
    public void androidShowNavigationRightButton(String androidViewSharePanalJson) {
        // fastjson binds the whole string to TypeContentBean and a null bean is filtered out.
        // Malformed JSON throws inside map and reaches onError rather than onSucceed.
        Observable.just(androidViewSharePanalJson)
            .map(ArticleJsApiReceiver::parseNavigationButton)
            .filter(ArticleJsApiReceiver::isValidNavigationButton)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<TypeContentBean>() {
                @Override
                public void onSucceed(TypeContentBean result) {
                    publish(26002, result);
                }
            });
    }

    @JavascriptInterface
    public void androidSelectCommonAddress() {
        // Takes no input. An empty string is emitted only so that code 26003 is published on the
        // main thread.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(26003, result);
                }
            });
    }

    @JavascriptInterface
    public void androidSavePosterImage(String data) {
        // ObjectUtils.isNotEmpty drops a null ImageDataBean, so code 26004 is published only for a
        // parsed bean.
        Observable.just(data)
            .map(ArticleJsApiReceiver::parsePosterImage)
            .filter(ObjectUtils::isNotEmpty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ImageDataBean>() {
                @Override
                public void onSucceed(ImageDataBean result) {
                    publish(26004 , result);
                }
            });
    }

    private static ImageDataBean parsePosterImage(String json) {
        return JSONObject.parseObject(json, ImageDataBean.class);
    }

    /**
     * ObjectUtils.isEmpty is true here only for null, so any parsed number passes, including 0.
     */
    private static Boolean isValidArticleId(Integer articleId) {
        return !ObjectUtils.isEmpty(articleId);
    }

    /**
     * Returns null instead of throwing, and the filter then drops it. This covers a missing or
     * empty articleId key, malformed JSON, and a value Integer.parseInt rejects, e.g. "12a".
     */
    private Integer parseArticleId(String json) {
        try {
            JSONObject jo = JSONObject.parseObject(json);
            String articleId = jo.getString("articleId");
            if (!TextUtils.isEmpty(articleId)) {
                return Integer.parseInt(articleId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static TypeContentBean parseNavigationButton(String json) {
        return JSONObject.parseObject(json, TypeContentBean.class);
    }

    private static Boolean isValidNavigationButton(TypeContentBean bean) {
        return !ObjectUtils.isEmpty(bean);
    }
}
