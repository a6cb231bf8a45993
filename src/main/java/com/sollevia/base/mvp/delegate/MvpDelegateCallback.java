package com.sollevia.base.mvp.delegate;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;

/**
 * What an MVP delegate asks of the screen it serves.
 */
public interface MvpDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> {

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();

    boolean shouldInstanceBeRetained();

    boolean isRetainInstance();
}
