/*
 * Forwards fragment lifecycle events to a presenter obtained from the callback. onViewCreated
 * reuses the callback's presenter, or creates and stores one, then attaches the view.
 * onDestroyView detaches it, keeping calls alive when the callback asks to retain the instance.
 * onDestroy detaches again with retention off, which cancels the presenter's calls, so on a normal
 * teardown detachView runs twice.
 */
package com.sollevia.base.mvp.delegate.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.base.mvp.delegate.MvpDelegateCallback;

/**
 * Drives a fragment's presenter: created and attached with the view, detached with it.
 */
public class FragmentMvpDelegate<V extends MvpView, P extends MvpPresenter<V>> {
    private final MvpDelegateCallback<V, P> callback;

    public FragmentMvpDelegate(MvpDelegateCallback<V, P> callback) {
        if (callback == null) {
            throw new NullPointerException("MvpDelegateCallback is null!");
        }
        this.callback = callback;
    }

    public void onAttach(Context context) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        P presenter = callback.getPresenter();
        if (presenter == null) {
            presenter = callback.createPresenter();
            if (presenter == null) {
                // Fails at once rather than storing a null presenter and failing on a later
                // lifecycle call.
                throw new NullPointerException("Presenter returned from createPresenter() is null");
            }
            callback.setPresenter(presenter);
        }
        presenter.attachView(callback.getMvpView());
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
        P presenter = callback.getPresenter();
        if (presenter != null) {
            presenter.detachView(callback.shouldInstanceBeRetained());
        }
    }

    public void onDestroy() {
        P presenter = callback.getPresenter();
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
