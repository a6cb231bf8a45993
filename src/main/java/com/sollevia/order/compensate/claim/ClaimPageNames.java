/*
 * Maps a tracking type to a page name: 0 gives "SQLP", 1 gives "WDLP", and any other value gives
 * an empty string.
 */
package com.sollevia.order.compensate.claim;

/**
 * 理赔打点page名
 */
public class ClaimPageNames {

    /**
     * 根据类型获取pageName
     * @param type 0:申请理赔打点 1：我的理赔打点
     * @return pageName
     */
    public static String getPageNameByType(int type) {
        String pageName = "";
        switch (type) {
            case 0:
                pageName += "SQLP";
                break;
            case 1:
                pageName += "WDLP";
                break;
            default:
        }
        return pageName;
    }
}
