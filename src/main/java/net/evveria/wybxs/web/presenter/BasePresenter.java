/*
 * Base for the web presenters: it reaches the Android context and fragment through the
 * WebContainerView and reports its code as its place in WebPresenterEnum.
 */
package net.evveria.wybxs.web.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sollevia.webframe.interfaces.AbstractWebFramePresenter;

import net.evveria.wybxs.web.view.WebContainerView;

class BasePresenter extends AbstractWebFramePresenter<WebContainerView> {

    BasePresenter(WebContainerView view) {
        super(view);
    }

    protected Context getContext() {
        if (getView().getFragment() == null) {
            return null;
        }
        return getView().getFragment().getContext();
    }

    protected Fragment getFragment() {
        return getView().getFragment();
    }

    @Override
    protected int presenterCode() {
        // Compares the exact runtime class, so a class not listed yields -1; a match on the third
        // constant returns 2.
        for (WebPresenterEnum presenterEnum : WebPresenterEnum.values()) {
            if (this.getClass().equals(presenterEnum.presenterClass)) {
                return presenterEnum.ordinal();
            }
        }
        return -1;
    }
}
