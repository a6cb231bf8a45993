/*
 * Base RPC subscriber that turns HTTP failures into a short toast. It checks connectivity and
 * shows the server-error string when a network is active, otherwise the network-error string. API
 * and verify errors are empty hooks, so subclasses need only handle success unless they override
 * them.
 */
package net.evveria.base.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.obbelix.generic.rpc.rx.subscriber.RpcSubscriber;

import net.evveria.base.utils.guide.ToastHelper;

public abstract class ErrorToastSubscriber<T> extends RpcSubscriber<T> {

    private Context appContext;

    public ErrorToastSubscriber() {
        // The default constructor takes the application from Utils, so no Activity context is
        // held.
        appContext = Utils.getApp();
    }

    @Deprecated
    public ErrorToastSubscriber(Context context) {
        if (null != context) appContext = context.getApplicationContext();
    }

    /**
     * Any active network info counts as available, whether or not it is connected. An exception,
     * such as one raised by a null context, yields false.
     */
    private boolean isNetworkAvailable() {
        boolean availableFlag = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null)
                availableFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableFlag;
    }

    @Override
    public void onApiError(RpcApiError e) {

    }

    @Override
    public void onHttpError(RpcHttpError e) {
        if (isNetworkAvailable()) {
            ToastHelper.showShortToast(appContext.getResources().getString(com.sollevia.base.R.string.server_error));
        } else
            ToastHelper.showShortToast(appContext.getResources().getString(com.sollevia.base.R.string.network_error));

    }

    @Override
    public void onVerifyError() {

    }
}
