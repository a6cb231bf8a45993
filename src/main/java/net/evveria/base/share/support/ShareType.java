/*
 * Lists the share kinds the code supports, each carrying a lowercase string key that getType
 * returns.
 */
package net.evveria.base.share.support;

/**
 * 支持的分享类型
 */
public enum ShareType {
    /**
     * 签到
     */
    SIGN_IN("sign_in"),

    AUTH("auth"),

    /**
     * 计划书
     */
    PLANBOOK("planbook"),



    /**
     * 学习
     */
    LEARN("learn"),

    /**
     * 投保单分享
     * */
    INSURE("insure"),


    /**
     * 直播分享
     * */
    LIVE("live"),

    /**
     * 海报分享
     * */
    POSTER("poster"),

    ;

    private String type;

    ShareType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * The key lives on the single shared enum constant, so a change here is seen by every user of
     * that constant.
     */
    public void setType(String type) {
        this.type = type;
    }
}
