/*
 * Two bridge calls. One parses a JSON string into a LinkActionBean off the main thread and
 * publishes non-null results under 34002. The other publishes an empty string under 34003 without
 * parsing anything. Both deliver on the main thread.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.LinkActionBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 文件处理
 */
public class FileReceiver extends BaseJsApiReceiver {
    public FileReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidHandleFile(String jsonString) {
        // The parse runs on the io thread. Null, empty or "null" text yields no bean and stops at
        // the filter, and a fastjson parse exception goes to the error path.
        Observable.just(jsonString)
                .map(FileReceiver::parseFile)
                .filter(FileReceiver::isValidFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LinkActionBean>() {
                    @Override
                    public void onSucceed(LinkActionBean bean) {
                        FileReceiver.this.publish(34002, bean);
                    }
                });
    }

    @JavascriptInterface
    public void androidHideNavigationRightButton() {
        // There is no subscribeOn, so the empty value is emitted on the thread that made the
        // JavaScript call and only delivery moves to the main thread. Nothing is parsed, so the
        // filter step is not needed here.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSucceed(String t) {
                        FileReceiver.this.publish(34003, t);
                    }
                });
    }

    private static LinkActionBean parseFile(String jsonString) {
        return JSON.parseObject(jsonString, LinkActionBean.class);
    }

    private static Boolean isValidFile(LinkActionBean contactBean) {
        // Any non-null bean passes, even one whose fields are all unset.
        return !ObjectUtils.isEmpty(contactBean);
    }
}
