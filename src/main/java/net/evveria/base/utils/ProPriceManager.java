/*
 * Manages an on/off switch stored on the cached sales user and tells listeners about changes.
 * updateProPriceSwitch sends the new value to the server. On a success response it first updates
 * the cached user on an io thread, stamping the dialog time when the switch is turned off. It then
 * notifies every registered listener and the single verify listener on the main thread.
 * isNeedShowDialog combines the cached switch with the stored time of the last dialog. Listeners
 * live in ProPriceCallbackRegistry, while the verify listener is a field of this instance.
 */
package net.evveria.base.utils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;

import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.preference.PreferenceStore;

import java.util.WeakHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProPriceManager {
    private static ProPriceManager instance;
    private SalesUserManager userManager;


    public ProPriceManager() {
        userManager = SalesUserManager.getInstance();
    }

    public static ProPriceManager getInstance() {

        if (instance == null) {
            instance = new ProPriceManager();
        }
        return instance;
    }

    /**
     * With no cached user nothing is stored; otherwise the changed user is saved back through the
     * user manager.
     */
    private void updateLocalProPriceShow(boolean isProPriceShow) {
        //本地存储
        BXSalesUser bxSalesUser = userManager.getBXSalesUser();
        if (bxSalesUser != null) {
            bxSalesUser.setIsProPriceShow(isProPriceShow);
            userManager.updateBXSalesUser(bxSalesUser);
        }
    }

    /**
     * 获取推币开关
     */
    public boolean getProPriceSwitchStatus() {
        final BXSalesUser user = userManager.getBXSalesUser();
        // Reads the cached user only. With no user the switch counts as off.
        return user != null && user.getIsProPriceShow();
    }


    /**
     * Stores the requested status once the server call emits. Turning the switch off also restarts
     * the 15-day dialog wait through recordShowDialogTime.
     */
    private void onProPriceSwitchResult(boolean newProPriceSwitchStatus, Boolean result) {
        updateLocalProPriceShow(newProPriceSwitchStatus);
        if(!newProPriceSwitchStatus){
            recordShowDialogTime();
        }
    }

    public void setShowProPriceEye(boolean show) {
    }

    /**
     * True whenever a sales user is cached, regardless of the switch.
     */
    public boolean isShowProPriceEntrance() {
        return SalesUserManager.getInstance().getBXSalesUser() != null;
    }

    /**
     * 是否需要弹出“推币”开关界面—— “是否同意显示推荐余额？”
     * 依据：开关未打开，并且最后一次弹出弹框时间距离当前时间超过15天，否则返回false
     *
     * @return 是否需要弹出
     */
    public boolean isNeedShowDialog() {
        final boolean proPriceSwitchStatus = getProPriceSwitchStatus();
        final Long time = PreferenceStore.getInstance().getLastShowPushMoneyDialogTime().get();
        // 15 days is 1,296,000,000 ms, computed in long because of the L suffix. A missing or 0
        // time counts as never shown. For example, with the switch off and the last dialog 16 days
        // ago this gives true, while with the switch on the result is false.
        final boolean pushMoneyDialogBeforeNDaysAgo
                = time == null || time == 0 || (System.currentTimeMillis() - time) > 1000L * 60 * 60 * 24 * 15;
        return !proPriceSwitchStatus && pushMoneyDialogBeforeNDaysAgo;
    }

    /**
     * 记录推币弹框最后一次弹出时间
     */
    public void recordShowDialogTime() {
        PreferenceStore.getInstance().getLastShowPushMoneyDialogTime().set(System.currentTimeMillis());
    }


    /**
     * 更新推币开关
     *
     * @param newProPriceSwitchStatus 是否打开推币开关
     */
    public void updateProPriceSwitch(final boolean newProPriceSwitchStatus) {
        // The local write runs on io before onSucceed, so by the time listeners hear of success
        // the cached user already holds the new value. The observeOn calls after the request put
        // the callbacks on the main thread.
        new SalesUserObservableService()
                .setProPriceShow(newProPriceSwitchStatus)
                .observeOn(Schedulers.io())
                .doOnNext(result -> onProPriceSwitchResult(newProPriceSwitchStatus, result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorToastSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        // 成功更新推币开关
                        notifyCallbacks(true, newProPriceSwitchStatus);
                        // After the registry listeners have been told changed true with the
                        // requested status, the verify listener hears success.
                        if (verifyListener != null) {
                            verifyListener.onProPriceStatus(newProPriceSwitchStatus);
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        // On failure listeners get changed false and the opposite of the requested
                        // status. The local user is left as it was because doOnNext never ran.
                        notifyCallbacks(false, !newProPriceSwitchStatus);
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcHttpError) {
                        super.onHttpError(rpcHttpError);
                        notifyCallbacks(false, !newProPriceSwitchStatus);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // A verify error reaches only the verify listener, with the requested
                        // status; registry listeners are not told.
                        if (verifyListener != null) {
                            verifyListener.onVerifyError(newProPriceSwitchStatus);
                        }
                    }
                });
    }

    public interface ProPriceSwitchListener {
        /**
         * 此回调方法告知推币开关的当前状态
         *
         * @param result               是否成功改变推币开关状态
         * @param newProPriceEyeStatus 推币开关的当前状态
         */
        void onProPriceSwitchChanged(boolean result, boolean newProPriceEyeStatus);
    }

    /**
     * Calls each listener still held in the registry's weak map, in no fixed order.
     */
    private void notifyCallbacks(boolean isChanged, boolean status) {
        WeakHashMap<ProPriceSwitchListener, Object> callbacks = ProPriceCallbackRegistry.getInstance().getCallbacks();
        if (callbacks != null && callbacks.size() > 0) {
            for (ProPriceSwitchListener listener: callbacks.keySet()) {
                listener.onProPriceSwitchChanged(isChanged, status);
            }
        }
    }


    /**
     * The registry holds the listener weakly, so the caller must keep its own reference for it to
     * go on receiving calls.
     */
    public void registerProPriceSwitchCallback(ProPriceSwitchListener listener) {
        ProPriceCallbackRegistry.getInstance().addCallback(listener);
    }

    public void unregisterProPriceSwitchCallback(ProPriceSwitchListener listener) {
        ProPriceCallbackRegistry.getInstance().removeCallback(listener);
    }

    /**
     * Only one verify listener at a time. Setting a new one replaces the old, and removal clears
     * it for every caller of this instance.
     */
    private ProPriceVerifyListener verifyListener;

    public void setOnProPriceVerifyListener(ProPriceVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public void removeOnProPriceVerifyListener() {
        this.verifyListener = null;
    }

    /**
     * onProPriceStatus is called on success and onVerifyError on a verify error, both with the
     * requested status.
     */
    public interface ProPriceVerifyListener {
        void onProPriceStatus(boolean status);

        void onVerifyError(boolean status);
    }
}
