package net.evveria.wybxs.web.bean;

/**
 * A typed request of the page: type names what to do, data carries its JSON text.
 */
public class TypeContentBean {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
