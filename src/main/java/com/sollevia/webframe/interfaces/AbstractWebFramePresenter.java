package com.sollevia.webframe.interfaces;

import android.content.Intent;

/**
 * A presenter bound to the JS bridge core under its {@link #presenterCode()}. The core hands it the
 * bridge calls its binding registers, and the activity results of the requests it started with
 * {@link #decorateReqCode(int)}.
 */
public abstract class AbstractWebFramePresenter<V extends IWebFrameView> {

    protected final String TAG = getClass().getSimpleName();

    private final V view;

    public AbstractWebFramePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * The key this presenter is bound under; the core reads it back from a decorated request code.
     */
    protected abstract int presenterCode();

    /**
     * Puts {@link #presenterCode()} above the presenter's own request code (0-255), so that the
     * core can hand the result back to this presenter with the plain code.
     */
    protected int decorateReqCode(int requestCode) {
        return ((presenterCode() & 0x7F) << 8) | (requestCode & 0xFF);
    }

    public static int presenterCodeOf(int decoratedCode) {
        return (decoratedCode >> 8) & 0x7F;
    }

    public static int plainReqCodeOf(int decoratedCode) {
        return decoratedCode & 0xFF;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
