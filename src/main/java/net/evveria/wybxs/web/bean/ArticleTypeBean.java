package net.evveria.wybxs.web.bean;

/**
 * An article the page asks to share, with its type.
 */
public class ArticleTypeBean {

    private long articleId;
    private String type;

    public ArticleTypeBean(long articleId, String type) {
        this.articleId = articleId;
        this.type = type;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getType() {
        return type;
    }

}
