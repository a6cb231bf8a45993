/*
 * Connects a fragment to an MVP presenter by forwarding its lifecycle callbacks to a
 * FragmentMvpDelegate, which is built with this fragment as its MvpDelegateCallback. Each override
 * calls super first and then the delegate, so the delegate always sees the base fragment's state
 * already updated.
 */
package net.evveria.base.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.base.mvp.delegate.MvpDelegateCallback;
import com.sollevia.base.mvp.delegate.impl.FragmentMvpDelegate;

/**
 * mvp使用时需要继承的fragment
 *
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseTitleFragment implements MvpDelegateCallback<V, P> {

    /**
     * mvp代理类
     */
    protected FragmentMvpDelegate mvpDelegate = new FragmentMvpDelegate<>(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvpDelegate.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mvpDelegate.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate receives the view only after BaseTitleFragment.onViewCreated, which has
        // already reset and started the list delegate's data request.
        mvpDelegate.onViewCreated(view, savedInstanceState);
    }

}
