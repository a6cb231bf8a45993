package com.sollevia.base.mvp;

/**
 * Marker for the view side of an MVP pair.
 */
public interface MvpView {
}
