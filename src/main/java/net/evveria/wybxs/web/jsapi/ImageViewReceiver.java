/*
 * Turns a JSON description of an image gallery into a ShareImageBean that holds a title, a list of
 * image URLs and a parallel list of captions, then publishes it on the main thread under 54001.
 * Parsing uses org.json on the io thread. Input that gives no bean stops at the filter.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.wybxs.web.bean.ShareImageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@Description: 查看大图
 */
public class ImageViewReceiver extends BaseJsApiReceiver {
    public ImageViewReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    @JavascriptInterface
    public void androidViewImageWithInfo(String jsonString) {
        // ObjectUtils.isNotEmpty only rejects null here, and null is what parseImageInfo returns
        // for bad input. ErrorToastSubscriber is used in place of ApiSubscriber.
        Observable.just(jsonString)
                .map(ImageViewReceiver::parseImageInfo)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorToastSubscriber<ShareImageBean>() {
                    @Override
                    public void onSucceed(ShareImageBean shareImageBean) {
                        ImageViewReceiver.this.publish(54001, shareImageBean);
                    }
                });
    }

    private static ShareImageBean parseImageInfo(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String title = jsonObject.optString("title");
            List<String> imageArray = new ArrayList<>();
            List<String> descArray = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("images");
            // A missing, non-array or empty "images" value gives null, so the page gets nothing
            // back and no bean with empty lists is built.
            if (null==jsonArray || jsonArray.length() <= 0) return null;
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                // Entries that are not objects are skipped entirely, so neither list gets an
                // element for them.
                if (null == object) continue;
                // optString gives "" when a key is absent, so both lists get one element per
                // object entry and stay aligned by index. For [{"url":"a"}, 5, {"caption":"c"}],
                // the URLs are ["a",""] and the captions are ["","c"].
                imageArray.add(object.optString("url"));
                descArray.add(object.optString("caption"));
            }
            ShareImageBean shareImageBean = new ShareImageBean();
            shareImageBean.setTitle(title);
            shareImageBean.setImageUrls(imageArray);
            shareImageBean.setDescList(descArray);
            // If every entry was skipped, the bean still comes back non-null, with empty lists,
            // and so it passes the filter.
            return shareImageBean;
        } catch (JSONException e) {
            // Malformed JSON is logged and turned into null, so it is filtered out and the
            // subscriber's error path is not reached.
            e.printStackTrace();
        }
        return null;
    }
}
