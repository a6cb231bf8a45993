package net.evveria.wybxs.web.bean;

/**
 * The result code of an answer to the page.
 */
public class ResultBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
