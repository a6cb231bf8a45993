package com.sollevia.webframe.interfaces;

import android.content.Intent;

import rx.Observable;

/**
 * The bridge between a page and its presenters: the page calls the receivers of {@link #getJsApi()},
 * each receiver publishes its call under a code, and the core hands it to the presenter method
 * registered for that code. Answers go back to the page as scripts.
 */
public interface IJsApiCore {

    /**
     * Binds a presenter under a key (its {@link AbstractWebFramePresenter#presenterCode()}) and
     * registers the codes its {@code _Binding} class lists.
     */
    void bind(int key, AbstractWebFramePresenter<?> presenter);

    /**
     * The object that is exposed to the page.
     */
    Object getJsApi();

    /**
     * Hands one call of the page to the presenter method registered for its code.
     */
    void publish(int code, Object data);

    /**
     * The script that calls the page's function with the given arguments (a JavaScript
     * expression, usually JSON); null when there is no function name.
     */
    Observable<String> getResponseObservable(String functionName, String argsJson);

    void onResume();

    void onPause();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
