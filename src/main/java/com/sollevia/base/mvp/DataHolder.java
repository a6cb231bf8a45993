package com.sollevia.base.mvp;

/**
 * Holds a value that a presenter has loaded, so it can be served again without a new request.
 */
public class DataHolder<T> {
    private T data;

    public T get() {
        return data;
    }

    public void set(T data) {
        this.data = data;
    }
}
