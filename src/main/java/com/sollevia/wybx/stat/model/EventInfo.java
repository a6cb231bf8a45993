/*
 * Groups two PageInfo records with an Integer index and a String id, each exposed through a plain
 * getter and setter, all null until set.
 */
package com.sollevia.wybx.stat.model;

public class EventInfo {
    private PageInfo cinfo;
    /**
     * Boxed, so an unset index reads as null rather than zero.
     */
    private Integer ind;
    private PageInfo pinfo;
    private String tid;

    public PageInfo getCinfo() {
        return cinfo;
    }

    public Integer getInd() {
        return ind;
    }

    public PageInfo getPinfo() {
        return pinfo;
    }

    public String getTid() {
        return tid;
    }

    public void setCinfo(PageInfo cinfo) {
        this.cinfo = cinfo;
    }

    public void setInd(Integer ind) {
        this.ind = ind;
    }

    public void setPinfo(PageInfo pinfo) {
        this.pinfo = pinfo;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
