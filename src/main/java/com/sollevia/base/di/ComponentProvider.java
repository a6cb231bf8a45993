package com.sollevia.base.di;

/**
 * An object (usually an activity) that holds a dependency component for the screens inside it.
 */
public interface ComponentProvider<T> {
    T getComponent();
}
