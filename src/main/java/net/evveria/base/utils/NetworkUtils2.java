/*
 * Maps the network type reported by utilcode's NetworkUtils to the int codes defined here.
 */
package net.evveria.base.utils;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The network type as a number, as the RPC headers and the web pages read it.
 */
public class NetworkUtils2 {
    /**
     * Codes run from -1 for no network, through 0 for unknown and 1 for Wi-Fi, to the mobile
     * generations 2 to 5.
     */
    public static final int NETWORK_NO = -1;
    public static final int NETWORK_UNKNOWN = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;

    public static int getNetworkType() {
        // The case labels are constants of the enum returned by that call, not this class's int
        // fields, which are only the returned values.
        switch (NetworkUtils.getNetworkType()) {
            // Ethernet reports as Wi-Fi.
            case NETWORK_ETHERNET:
            case NETWORK_WIFI:
                return NETWORK_WIFI;
            case NETWORK_5G:
                return NETWORK_5G;
            case NETWORK_4G:
                return NETWORK_4G;
            case NETWORK_3G:
                return NETWORK_3G;
            case NETWORK_2G:
                return NETWORK_2G;
            case NETWORK_NO:
                return NETWORK_NO;
            // Unknown and any other type give 0.
            default:
                return NETWORK_UNKNOWN;
        }
    }
}
