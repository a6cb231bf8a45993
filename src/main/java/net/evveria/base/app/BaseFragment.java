/*
 * Fragment counterpart of BaseActivity, with a weakly held handler, a cached loading dialog, toast
 * helpers and an RPC subscription manager tied to the view lifecycle. The manager exists only
 * between onViewCreated and onDestroyView. manageRpcCall outside that window is silently ignored,
 * and onDestroyView unsubscribes everything. BasePagerAdapter reads getCurrentPagerId and
 * getCurrentPagerPosition to decide whether a page fragment is still valid.
 */
package net.evveria.base.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

import com.sollevia.base.di.ComponentProvider;
import com.sollevia.base.rpc.manager.SubscriptionManager;
import net.evveria.base.ui.dialog.LoadingDialog;
import net.evveria.base.utils.guide.ToastHelper;

public class BaseFragment extends Fragment implements RpcCallManager {

    private static class FragmentHandler extends Handler {
        private WeakReference<BaseFragment> fragmentRef;

        FragmentHandler(BaseFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.fragmentRef.get() == null) {
                return;
            }

            this.fragmentRef.get().onHandleMessage(msg);
        }
    }

    private LoadingDialog loadingDialog;
    private SubscriptionManager subscriptionManager;
    private Handler handler = new FragmentHandler(this);

    /**
     * Returns the host activity's component cast to the requested type. Returns null when the host
     * is not a ComponentProvider or the fragment is detached. A component of another type makes
     * Class.cast throw ClassCastException.
     */
    protected <C> C getComponent(Class<C> componentClass) {
        if (getActivity() instanceof ComponentProvider) {
            return componentClass.cast(((ComponentProvider) getActivity()).getComponent());
        }
        return null;
    }

    /**
     * Ignores a null context. The dialog is created once from the first context and reused. It is
     * shown without switching threads and is not made non-cancelable here.
     */
    protected void showLoadingDialog(Context context) {
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(context);
        }
        loadingDialog.show();
    }

    protected void showToast(String msg) {
        ToastHelper.showShortToast(msg);
    }

    protected boolean onHandleMessage(Message message) {
        return false;
    }

    /**
     * 获取当前page 的 id 用于tab
     */
    public String getCurrentPagerId() {
        // With this default null id, BasePagerAdapter keeps the fragment only when generatePageId
        // also returns null for its position.
        return null;
    }

    /**
     * 获取当前页面的position 用于tab
     */
    public int getCurrentPagerPosition() {
        // With this default of 0, BasePagerAdapter compares against the first data item unless a
        // subclass overrides it.
        return 0;
    }

    @Override
    public <T> void manageRpcCall(Observable<T> rpcObservable, Subscriber<T> subscriber) {
        if (this.subscriptionManager != null) {
            this.subscriptionManager.manageRpcCall(rpcObservable, subscriber);
        }
    }

    protected void dismissLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.subscriptionManager != null) {
            this.subscriptionManager.unSubscribeAll();
            this.subscriptionManager = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh manager is created for each view, so calls made after the view is recreated are
        // tracked again.
        this.subscriptionManager = new SubscriptionManager();
    }

    protected Handler getHandler() {
        return handler;
    }

    public void showShortToast(String msg) {
        ToastHelper.showShortToast(msg);
    }
}
