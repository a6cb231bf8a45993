/*
 * Bridges a comment "like" call from page JavaScript into a code-20001 event published on the
 * Android main thread, carrying the comment id as a Long.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentJsApiReceiver extends BaseJsApiReceiver {

    public CommentJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidLikeComment(int commentId) {
        // The int argument is widened to Long so it matches ApiSubscriber<Long>; for example, 7
        // becomes 7L. There is no filter, so any int, including 0 or a negative number, is
        // published.
        Observable.just(commentId)
            .map(Integer::longValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<Long>() {
                @Override
                public void onSucceed(Long result) {
                    publish(20001, result);
                }
            });
    }
}
