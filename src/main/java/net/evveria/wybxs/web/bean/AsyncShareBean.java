package net.evveria.wybxs.web.bean;

import com.sollevia.bxs.model.common.BXShareInfo;

/**
 * A share button request: async means the page prepares the share itself when it is tapped.
 */
public class AsyncShareBean {

    private boolean async;
    private BXShareInfo shareInfo;

    public AsyncShareBean(boolean async, BXShareInfo shareInfo) {
        this.async = async;
        this.shareInfo = shareInfo;
    }

    public boolean isAsync() {
        return async;
    }

    public BXShareInfo getShareInfo() {
        return shareInfo;
    }

}
