/*
 * Plain mutable record of page attributes: six fields with matching getters and setters. EventInfo
 * holds two of these, and StatSession caches one as the parent page.
 */
package com.sollevia.wybx.stat.model;

public class PageInfo {
    /**
     * The Long and Integer fields are boxed, so unset values stay null and readers must check
     * before unboxing to avoid a NullPointerException.
     */
    private Long ct;
    private String emjson;
    private String iid;
    private String pname;
    private Integer wsind;
    private String wurl;

    public Long getCt() {
        return ct;
    }

    public String getEmjson() {
        return emjson;
    }

    public String getIid() {
        return iid;
    }

    public String getPname() {
        return pname;
    }

    public Integer getWsind() {
        return wsind;
    }

    public String getWurl() {
        return wurl;
    }

    public void setCt(Long ct) {
        this.ct = ct;
    }

    public void setEmjson(String emjson) {
        this.emjson = emjson;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setWsind(Integer wsind) {
        this.wsind = wsind;
    }

    public void setWurl(String wurl) {
        this.wurl = wurl;
    }
}
