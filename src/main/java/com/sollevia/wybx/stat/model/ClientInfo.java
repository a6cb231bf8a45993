/*
 * Mutable holder for client and device details, with one getter and one setter per field;
 * StatConfig carries an instance as its user-agent part.
 */
package com.sollevia.wybx.stat.model;

import java.util.List;

public class ClientInfo {
    /**
     * Every field starts null until its setter is called; no defaults or checks are applied.
     */
    private String channel;
    private String deviceId;
    private String gps;
    private String ip;
    private String manufacturer;
    private String mobileType;
    private String net;
    /**
     * Holds the very list passed to setPageEventList, and getPageEventList returns that same
     * reference, so changes made through either side are seen by both.
     */
    private List<Object> pageEventList;
    private String version;

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGps() {
        return gps;
    }

    public String getIp() {
        return ip;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMobileType() {
        return mobileType;
    }

    public String getNet() {
        return net;
    }

    public List<Object> getPageEventList() {
        return pageEventList;
    }

    public String getVersion() {
        return version;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setPageEventList(List<Object> pageEventList) {
        this.pageEventList = pageEventList;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
