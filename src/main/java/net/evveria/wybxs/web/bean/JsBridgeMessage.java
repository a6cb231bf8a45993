package net.evveria.wybxs.web.bean;

/**
 * A call of invokeNativeMethod: the method, its data (JSON text) and a context that the answer
 * to invokeJsMethod carries back.
 */
public class JsBridgeMessage {

    private String method;
    private String data;
    private Object context;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }
}
