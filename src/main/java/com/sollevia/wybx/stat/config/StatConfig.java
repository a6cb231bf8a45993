/*
 * Bundles the upload policy, network policy and client details that StatDispatcher.init hands to
 * the listener's onInit. Each part is set in the constructor and can be replaced later through its
 * setter.
 */
package com.sollevia.wybx.stat.config;

import com.sollevia.wybx.stat.model.ClientInfo;

public class StatConfig {

    private UploadPolicy uploadPolicyConfig;
    private NetPolicy netPolicyConfig;
    private ClientInfo userAgent;

    /**
     * Takes the client details second, between the two policies, unlike the field order.
     */
    public StatConfig(UploadPolicy uploadPolicyConfig, ClientInfo userAgent, NetPolicy netPolicyConfig) {
        this.uploadPolicyConfig = uploadPolicyConfig;
        this.userAgent = userAgent;
        this.netPolicyConfig = netPolicyConfig;
    }

    public NetPolicy getNetPolicyConfig() {
        return netPolicyConfig;
    }

    public UploadPolicy getUploadPolicyConfig() {
        return uploadPolicyConfig;
    }

    public ClientInfo getUserAgent() {
        return userAgent;
    }

    public void setNetPolicyConfig(NetPolicy netPolicyConfig) {
        this.netPolicyConfig = netPolicyConfig;
    }

    public void setUploadPolicyConfig(UploadPolicy uploadPolicyConfig) {
        this.uploadPolicyConfig = uploadPolicyConfig;
    }

    public void setUserAgent(ClientInfo userAgent) {
        this.userAgent = userAgent;
    }
}
