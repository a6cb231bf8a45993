/*
 * Holds one process-wide trace state. initTraceId starts a trace by hashing the current time,
 * resetting the counter and clearing the cached page. incrementIndex and cacheLastPageInfo then
 * advance that state, and the getters read it.
 */
package com.sollevia.wybx.stat;

import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.view.ubrowser.util.MD5Util;

public class StatSession {
    private static StatSession instance;

    private PageInfo parentInfo;
    private String traceId;
    private int index;

    public static StatSession getInstance() {

        if (instance == null) {
            instance = new StatSession();
        }
        return instance;
    }

    public void initTraceId() {
        traceId = MD5Util.toMD5(String.valueOf(System.currentTimeMillis()));
        // A new trace restarts counting at zero and forgets the previous trace's page.
        index = 0;
        parentInfo = null;
    }

    public int getIndex() {

        return index;
    }

    public PageInfo getParentInfo() {

        return parentInfo;
    }

    public String getTraceId() {

        return traceId;
    }

    public void incrementIndex() {
        index++;
    }

    public void cacheLastPageInfo(PageInfo pageInfo) {
        parentInfo = pageInfo;
    }
}
