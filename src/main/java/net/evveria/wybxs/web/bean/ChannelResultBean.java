package net.evveria.wybxs.web.bean;

/**
 * The outcome of a share as the page reads it.
 */
public class ChannelResultBean {

    private boolean success;
    private String channel;

    public ChannelResultBean(boolean success, String channel) {
        this.success = success;
        this.channel = channel;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getChannel() {
        return channel;
    }

}
