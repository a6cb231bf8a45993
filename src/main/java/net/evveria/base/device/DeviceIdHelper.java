/*
 * Gets a device identifier and hands it to an IdCallback. On API 29 and later it asks the
 * MdidSdkHelper identifier SDK first. When that request is accepted, OnSupport later builds the id
 * as an MD5 hash of the OAID, VAID and AAID, delivers it on the main thread and saves it to
 * PreferenceStore. When the SDK refuses, a stored id or a new random UUID is used. Below API 29
 * the IMEI is returned directly.
 */
package net.evveria.base.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import java.util.UUID;

import net.evveria.base.utils.TextFormatUtils;
import net.evveria.base.utils.preference.PreferenceStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceIdHelper implements IIdentifierListener{
    /**
     * Set only on the API 29 path, before the SDK starts, because OnSupport reports through it.
     */
    private IdCallback callback;
    public interface IdCallback{
        void onIdAvailable(String deviceId);
    }
    /**
     * The callback may fire before this constructor returns, or later from OnSupport.
     */
    public DeviceIdHelper(Context context,IdCallback callback) {
        getDeviceId(context,callback);

    }
    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // When the identifiers aren't supported, the fallback id still goes out through the same
        // main-thread path.
        if (idSupplier == null || !b) {
            if (idSupplier != null) {
                idSupplier.shutDown();//释放sdk资源
            }
            String fallbackId = getFallbackId();
            // The Observable over "" only serves to move delivery onto the Android main thread.
            Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> notifyIdAvailable(fallbackId,s));
            return;
        }
        String oaid = idSupplier.getOAID();
        String vaid  = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        // The three ids are joined before hashing, so a change in any one of them changes the
        // result.
        String deviceId = TextFormatUtils.strToMd5(oaid + vaid + aaid);

        idSupplier.shutDown();//释放sdk资源
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> notifyIdAvailable(deviceId,s));

    }
    /**
     * Reports to the callback first, then overwrites the stored id with the delivered value.
     * Nothing happens when no callback is set.
     */
    private void notifyIdAvailable(String deviceId,String deviceIds) {
        if (callback!=null) {
            callback.onIdAvailable(deviceId);

            if (PreferenceStore.getInstance().getDeviceId()!=null){
                PreferenceStore.getInstance().getDeviceId().set(deviceId);
            }
        }
    }
    /**
     * Reuses the persisted id, or creates and saves a random UUID, so later runs report the same
     * value. Returns "unknown" when the preference entry is absent.
     */
    private String getFallbackId() {
        String id = "";
        if (PreferenceStore.getInstance().getDeviceId()!=null){
            id = PreferenceStore.getInstance().getDeviceId().get();
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                PreferenceStore.getInstance().getDeviceId().set(id);
            }
        }
        return TextUtils.isEmpty(id) ? "unknown" : id;
    }
    public void getDeviceId(Context context,IdCallback callback) {
        try {
            String id = "";
            if (Build.VERSION.SDK_INT >=29){
                this.callback = callback;
                // When the SDK accepted the request, this returns without calling back; OnSupport
                // delivers the id instead.
                if (getDeviceIds(context)) {
                    return;
                } else {
                    if (PreferenceStore.getInstance().getDeviceId()!=null){
                        id = PreferenceStore.getInstance().getDeviceId().get();
                        if (TextUtils.isEmpty(id)) {
                            id = UUID.randomUUID().toString();
                            PreferenceStore.getInstance().getDeviceId().set(id);
                        }
                    }
                }
                if (TextUtils.isEmpty(id)) {
                    id = "unknown";
                }
            }else {
                id = PhoneUtils.getIMEI();
            }
            callback.onIdAvailable(id);
        } catch (Exception e) {
            // An exception on either path is reported as "unknown".
            callback.onIdAvailable("unknown");
        }
    }
    /**
     * Returns true when InitSdk gives none of the four listed codes, so the result will come
     * through OnSupport.
     */
    public  boolean getDeviceIds(Context cxt) {
        int errCode = initSdk(cxt);
        // SDK init error codes that mean no id will be delivered
        if ((errCode != 1008612)
                && (errCode != 1008613)
                && (errCode != 1008611)
                && (errCode != 1008615)
                ) {
            return true;
        }
        return false;
    }


}
