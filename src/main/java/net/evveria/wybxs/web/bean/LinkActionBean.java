package net.evveria.wybxs.web.bean;

/**
 * A link the page hands over: the file to fetch, its title and the action that tells its kind.
 */
public class LinkActionBean {

    private String url;
    private String title;
    private String action;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
