/*
 * Receives navigation and share UI calls from page JavaScript, such as title changes, action
 * sheets, share panels and close-button or location requests. Each becomes an event published with
 * a code in the 27001–27006 range. Each call is a single-item RxJava 1 Observable that parses its
 * JSON with fastjson on the io scheduler, drops null or empty results with a filter, and delivers
 * what remains to an ApiSubscriber on the Android main thread. Calls without input emit an empty
 * string only to trigger their event.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.ActionItemBean;
import net.evveria.wybxs.web.bean.ShareConfig;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NavigationJsApiReceiver extends BaseJsApiReceiver {

    public NavigationJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidChangeWebViewTitle(String param) {
        // parseTitle extracts the "title" value and isNotEmptyTitle drops null or "". So
        // {"title":"Claims"} publishes "Claims", while {"title":""} or a missing key publishes
        // nothing.
        Observable.just(param)
            .map(NavigationJsApiReceiver::parseTitle)
            .filter(NavigationJsApiReceiver::isNotEmptyTitle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(27004, result);
                }
            });
    }

    @JavascriptInterface
    public void androidGetLocationInfo() {
        // No input; the empty string only triggers code 27002 on the main thread.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(27002, result);
                }
            });
    }

    @JavascriptInterface
    public void androidHiddenCloseButton() {
        // No input; the empty string only triggers code 27003 on the main thread.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String result) {
                    publish(27003, result);
                }
            });
    }

    @JavascriptInterface
    public void androidPerformActionSheet(String actionItem) {
        // parseActionItem swallows parse exceptions and returns null, so malformed JSON is
        // filtered out here rather than reaching onError.
        Observable.just(actionItem)
            .map(t -> NavigationJsApiReceiver.parseActionItem(actionItem, t))
            .filter(NavigationJsApiReceiver::isValidActionItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ActionItemBean>() {
                @Override
                public void onSucceed(ActionItemBean result) {
                    // The base ApiSubscriber handling runs before the result is published with
                    // code 27006.
                    super.onSucceed(result);
                    publish(27006, result);
                }
            });
    }

    @JavascriptInterface
    public void androidRequireActionSheet(String shareConfig) {
        // Malformed JSON throws in parseActionSheet and reaches onError, while a null ShareConfig
        // is filtered out.
        Observable.just(shareConfig)
            .map(NavigationJsApiReceiver::parseActionSheet)
            .filter(NavigationJsApiReceiver::isValidActionSheet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ShareConfig>() {
                @Override
                public void onSucceed(ShareConfig result) {
                    // The base ApiSubscriber handling runs first, then code 27005 is published.
                    super.onSucceed(result);
                    publish(27005, result);
                }
            });
    }


    @JavascriptInterface
    public void androidShowPersonalInsuranceShare(String bxShare) {
        // The JSON is bound to BXShareInfo and published with code 27001 if non-null.
        Observable.just(bxShare)
            .map(NavigationJsApiReceiver::parseShareInfoItem)
            .filter(NavigationJsApiReceiver::isValidPersonalShare)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<BXShareInfo>() {
                @Override
                public void onSucceed(BXShareInfo result) {
                    publish(27001, result);
                }
            });
    }

    private static Boolean isValidActionSheet(ShareConfig shareInfo) {
        return !ObjectUtils.isEmpty(shareInfo);
    }

    /**
     * Any exception from fastjson is converted to null, which isValidActionItem then rejects.
     */
    private static ActionItemBean parseActionItem(String param, final String json) {
        try {
            return JSON.parseObject(param, ActionItemBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static ShareConfig parseActionSheet(String json) {
        return JSON.parseObject(json, ShareConfig.class);
    }

    private static Boolean isValidActionItem(ActionItemBean actionItemBean) {
        return !ObjectUtils.isEmpty(actionItemBean);
    }

    private static Boolean isNotEmptyTitle(String title) {
        return !TextUtils.isEmpty(title);
    }

    private static Boolean isValidPersonalShare(BXShareInfo bxShare) {
        return !ObjectUtils.isEmpty(bxShare);
    }

    /**
     * fastjson's getString returns the value as text, or null when the key is missing. A
     * non-string value such as 5 becomes "5" and passes the filter.
     */
    private static String parseTitle(String json) {
        JSONObject jo = JSONObject.parseObject(json);
        return jo.getString("title");
    }

    private static BXShareInfo parseShareInfoItem(String json) {
        return JSON.parseObject(json, BXShareInfo.class);
    }
}
