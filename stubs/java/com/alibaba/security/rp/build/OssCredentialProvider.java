/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * The upload token that the verification gave, for the OSS client.
 */
public class OssCredentialProvider extends OSSFederationCredentialProvider {
    private final String key;
    private final String secret;
    private final String securityToken;
    private final String expiration;

    public OssCredentialProvider(LivenessComponent component, String key, String secret, String securityToken, String expiration) {
        this.key = key;
        this.secret = secret;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return new OSSFederationToken(key, secret, securityToken, expiration);
    }
}
