/*
 * bind stores each presenter by key and loads its _Binding class by reflection to get its
 * subscribers, filing them under their codes. publish looks up a code's list and calls each
 * subscriber in the order the presenters were bound. Lifecycle calls go to every bound presenter
 * in bind order. Activity results are routed by decoding the presenter code packed into the
 * request code. getJsApi builds the receiver object by reflection on first use and keeps it.
 */
package com.sollevia.webframe.core;

import android.content.Intent;
import android.text.TextUtils;

import com.sollevia.webframe.interfaces.AbstractWebFramePresenter;
import com.sollevia.webframe.interfaces.IJsApiCore;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Keeps the bound presenters and the subscribers their {@code <Presenter>_Binding} classes
 * register, and exposes the receivers to the page through the object of the class named
 * {@code <this class>_JsApi}, which takes this core in its constructor.
 */
public abstract class AbstractJsApiCore implements IJsApiCore {

    /**
     * Insertion order decides the order of lifecycle calls; binding a key again replaces its
     * presenter but keeps the key's first position.
     */
    private final Map<Integer, AbstractWebFramePresenter<?>> presenterMap = new LinkedHashMap<>();
    /**
     * Entries are never removed, so binding a presenter again appends its subscribers to the lists
     * a second time.
     */
    private final Map<Integer, List<WebSubscriber<?>>> subscriberMap = new LinkedHashMap<>();
    private Object jsApi;

    protected Map<Integer, AbstractWebFramePresenter<?>> getPresenterMap() {
        return presenterMap;
    }

    @Override
    public void bind(int key, AbstractWebFramePresenter<?> presenter) {
        presenterMap.put(key, presenter);
        for (WebSubscriber<?> subscriber : registerOf(presenter)) {
            List<WebSubscriber<?>> list = subscriberMap.get(subscriber.getCode());
            if (list == null) {
                list = new ArrayList<>();
                subscriberMap.put(subscriber.getCode(), list);
            }
            list.add(subscriber);
        }
    }

    /**
     * A presenter without a binding class answers no code.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<WebSubscriber<?>> registerOf(AbstractWebFramePresenter<?> presenter) {
        try {
            // The binding class name is the presenter's class name plus _Binding, e.g.
            // a.LoginPresenter gives a.LoginPresenter_Binding; newInstance needs a no-argument
            // constructor it can reach.
            Class<?> bindingClass = Class.forName(presenter.getClass().getName() + "_Binding");
            IWebPresenterRegister register = (IWebPresenterRegister) bindingClass.newInstance();
            return register.register(presenter);
        } catch (ClassNotFoundException e) {
            // The presenter stays bound, so it still gets lifecycle calls and activity results.
            return new ArrayList<>();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object getJsApi() {
        if (jsApi == null) {
            try {
                // Looks up this subclass's name plus _JsApi and a constructor taking IJsApiCore.
                // Any reflection failure surfaces as IllegalStateException, and nothing is cached
                // then, so the next call tries again.
                jsApi = Class.forName(getClass().getName() + "_JsApi")
                        .getConstructor(IJsApiCore.class)
                        .newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No receivers for " + getClass().getName(), e);
            }
        }
        return jsApi;
    }

    /**
     * Codes that no bound presenter registers are dropped.
     */
    @Override
    public void publish(int code, Object data) {
        List<WebSubscriber<?>> list = subscriberMap.get(code);
        if (list != null) {
            for (WebSubscriber<?> subscriber : list) {
                // Each subscriber casts the data to its own type without a check, so a wrong type
                // fails only inside the action that uses it.
                subscriber.call(data);
            }
        }
    }

    @Override
    public Observable<String> getResponseObservable(String functionName, String argsJson) {
        if (TextUtils.isEmpty(functionName)) {
            return null;
        }
        // Example: functionName onResult and argsJson {"ok":1} give javascript:onResult({"ok":1});
        // null args give javascript:onResult().
        return Observable.just("javascript:" + functionName + "(" + (argsJson == null ? "" : argsJson) + ")");
    }

    @Override
    public void onResume() {
        for (AbstractWebFramePresenter<?> presenter : presenterMap.values()) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        for (AbstractWebFramePresenter<?> presenter : presenterMap.values()) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        for (AbstractWebFramePresenter<?> presenter : presenterMap.values()) {
            presenter.onDestroy();
        }
    }

    /**
     * The result goes to the presenter whose code the request carries, with its plain code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: request code 0x0305 selects the presenter bound under 3 and passes it the plain
        // code 5.
        AbstractWebFramePresenter<?> presenter =
                presenterMap.get(AbstractWebFramePresenter.presenterCodeOf(requestCode));
        if (presenter != null) {
            presenter.onActivityResult(AbstractWebFramePresenter.plainReqCodeOf(requestCode), resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
