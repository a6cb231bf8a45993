package com.sollevia.webframe.interfaces;

import com.sollevia.webframe.core.WebSubscriber;

import java.util.List;

/**
 * Implemented by the {@code <Presenter>_Binding} class that stands beside each presenter: it lists
 * the bridge codes the presenter answers and the method each one calls.
 */
public interface IWebPresenterRegister<T> {

    List<WebSubscriber<?>> register(T presenter);
}
