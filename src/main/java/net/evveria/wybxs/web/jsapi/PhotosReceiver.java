/*
 * Reads a photo upload request from page script, turning its JSON into an UploadImageBean with
 * crop size, compression limit, folder and selection options. It is published under 35001 on the
 * main thread. Parsing runs on the io thread, and a null bean ends the chain at the filter.
 */
package net.evveria.wybxs.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.wybxs.web.bean.UploadImageBean;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@Description: 上传图片
 */
public class PhotosReceiver extends BaseJsApiReceiver {
    public PhotosReceiver(IJsApiCore iJsApiCore) {
        super(iJsApiCore);
    }

    /**
     * An instance method because it uses the inherited parseJSONObject, which is why the chain
     * calls it through a lambda rather than a static method reference.
     */
    private UploadImageBean parsePhotoRequest(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) return null;
        JSONObject jsonObject = parseJSONObject(jsonString);
        if (null == jsonObject) return null;

        UploadImageBean photosBean = new UploadImageBean();
        // When ossType is absent it defaults to 1, but every other int here defaults to 0 and
        // every boolean to false.
        photosBean.setOssType(jsonObject.optInt("ossType", 1));
        JSONObject cropTo = jsonObject.optJSONObject("cropTo");
        // The crop setters run only when cropTo is an object, so without it the bean keeps its own
        // crop defaults. For {"cropTo":{"width":300}}, crop is 300 by 0, ossType is 1, and maxKB
        // and limit are 0.
        if (null != cropTo) {
            photosBean.setCropWidth(cropTo.optInt("width", 0));
            photosBean.setCropHeight(cropTo.optInt("height", 0));
        }
        photosBean.setSecret(jsonObject.optBoolean("isSecret"));
        // optString returns "" rather than null when folderName is missing.
        photosBean.setFolderName(jsonObject.optString("folderName"));
        photosBean.setMaxKB(jsonObject.optInt("compressToKb"));
        photosBean.setType(jsonObject.optInt("type"));
        photosBean.setSupportMulti(jsonObject.optBoolean("isSupportMulti"));
        photosBean.setLimit(jsonObject.optInt("limit"));
        return photosBean;
    }

    private static Boolean isValidPhotos(UploadImageBean photosBean) {
        // Only a null bean, from empty text or failed parsing, is rejected.
        return !ObjectUtils.isEmpty(photosBean);
    }

    @JavascriptInterface
    public void androidGetPhotos(String jsonString) {
        Observable.just(jsonString)
                .map(pic-> parsePhotoRequest(pic))
                .filter(PhotosReceiver::isValidPhotos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean bean) {
                        PhotosReceiver.this.publish(35001, bean);
                    }
                });
    }
}
