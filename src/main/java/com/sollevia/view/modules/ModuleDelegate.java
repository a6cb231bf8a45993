/*
 * Plain holder for a module's data, list position and Handler. The module views use it as their
 * shared implementation, and it can post messages to the Handler.
 */
package com.sollevia.view.modules;

import android.os.Handler;
import android.os.Message;

public class ModuleDelegate<T> implements Module<T> {
    private int position;
    private T data;
    private Handler handler;

    @Override
    public void attachData(T data) {
        this.data = data;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public Handler getModuleHandler() {
        return handler;
    }

    @Override
    public int getPosition() {
        return position;
    }

    /**
     * Sends a message whose what is the given code and whose obj is the current data. With no
     * Handler set, the call does nothing.
     */
    public void notifyHandler(int what) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what, data);
            handler.sendMessage(msg);
        }

    }

    /**
     * Sends a caller-built message unchanged. It is dropped when no Handler is set.
     */
    public void notifyHandler(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void setModuleHandler(Handler moduleHandler) {
        this.handler = moduleHandler;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }
}
