/*
 * Holds the outcome of one share: the BXShareInfo that was shared, the channel string it went
 * through, and whether it succeeded, all set in the constructor and replaceable through setters.
 */
package net.evveria.base.share.support;

import com.sollevia.bxs.model.common.BXShareInfo;

public class ShareResult {
    private BXShareInfo shareInfo;
    private boolean succeed;
    private String channel;

    /**
     * Takes channel before succeed, which differs from the field order, so check arguments at call
     * sites.
     */
    public ShareResult(BXShareInfo shareInfo, String channel, boolean succeed){
        this.shareInfo = shareInfo;
        this.succeed = succeed;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public BXShareInfo getShareInfo() {
        return shareInfo;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIsSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public void setShareInfo(BXShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
