package com.sollevia.base.mvp;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    /**
     * @param retainInstance true when the view is only recreated (its state is kept)
     */
    void detachView(boolean retainInstance);
}
