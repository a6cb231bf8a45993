/*
 * Holds the six string fields of the back-key dialog as plain getters and setters with no
 * defaults. Any field the page leaves out stays null, and nothing here checks or trims the values.
 */
package net.evveria.wybxs.web.bean;

/**
 * The text of the confirm dialog the page registers for the back key.
 */
public class DialogTextBean {

    private String text;
    private String title;
    private String okText;
    private String cancelText;
    /**
     * action and url travel with the texts. What a button press does with them is decided by
     * whatever code reads this bean.
     */
    private String action;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
