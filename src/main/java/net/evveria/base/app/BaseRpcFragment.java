/*
 * Dialog-capable fragment that ties RPC subscriptions to its view lifecycle. onViewCreated creates
 * a SubscriptionManager, manageRpcCall routes observables through it, and onDestroyView
 * unsubscribes all of them and drops the manager. A static handler holding the fragment weakly
 * passes messages to onHandleMessage.
 */
package net.evveria.base.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sollevia.base.rpc.manager.SubscriptionManager;

import java.lang.ref.WeakReference;

import rx.Subscriber;

/**
 * 需要进行rpc调用的fragment
 *
 */
public class BaseRpcFragment extends androidx.fragment.app.DialogFragment {
    protected boolean viewDestroyed;
    private Handler messageHandler = new WeakHandler(this);
    private SubscriptionManager rpcManager;

    public <T> void manageRpcCall(rx.Observable<T> observable, Subscriber<T> subscriber) {
        // Before onViewCreated or after onDestroyView there is no manager, so the call is dropped
        // and the observable is not subscribed here.
        if (rpcManager != null) {
            rpcManager.manageRpcCall(observable, subscriber);
        }
    }

    protected boolean onHandleMessage(Message msg) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (rpcManager != null) {
            rpcManager.unSubscribeAll();
            rpcManager = null;
        }
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rpcManager = new SubscriptionManager();
        viewDestroyed = false;
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the fragment alive. Messages
     * that arrive after the fragment is collected are discarded.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<BaseRpcFragment> fragmentRef;

        WeakHandler(BaseRpcFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().onHandleMessage(msg);
        }
    }
}
