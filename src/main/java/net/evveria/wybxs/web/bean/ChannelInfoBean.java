package net.evveria.wybxs.web.bean;

/**
 * A payment request: the channel (1 Alipay, 2 WeChat, 4 ChinaPay, 6 WeChat web) and its payload.
 */
public class ChannelInfoBean {

    private int channel;
    private String info;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
