/*
 * Supplies the OSS SDK with federation credential providers, one per distinct organization, dir
 * and bizType. createInstance caches each provider in a static map. The SDK later calls
 * getFederationToken, which fetches temporary keys from the backend synchronously on the calling
 * thread.
 */
package net.evveria.base.upload;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.blankj.utilcode.util.EncryptUtils;
import com.sollevia.bxs.model.upload.BXFileUploadAuthInfo;
import com.sollevia.bxs.model.upload.BXFileUploadRequest;
import com.sollevia.bxs.service.upload.UploadFileService;

import java.util.HashMap;

/**
 * FileUploader 辅助提供Oss SDK 必要的上传参数
 */
public class OssCredentialFactory {
    /**
     * Never cleared here; each provider lives for the rest of the process.
     */
    private static HashMap<String, OSSCredentialProvider> providerCache = new HashMap<>();

    /**
     * Null or empty parts become "," before joining with "_". Organization "x", no dir and bizType
     * "sharedFiles" hash "x_,_sharedFiles", so null and empty values share a key.
     */
    private static String buildCacheKey(BXFileUploadRequest request) {
        String organization = request.getOrganization();
        String dir = request.getDir();
        String biz = request.getBizType();
        return EncryptUtils.encryptMD5ToString(
                (TextUtils.isEmpty(organization) ? "," : organization) +
                        "_" + (TextUtils.isEmpty(dir) ? "," : dir) +
                        "_" + (TextUtils.isEmpty(biz) ? "," : biz));
    }

    public static OSSCredentialProvider createInstance(final BXFileUploadRequest request) {
        String cacheKey = buildCacheKey(request);
        OSSCredentialProvider instance = providerCache.get(cacheKey);
        if (instance == null) {
            // The provider captures the request that first produced this key. Later requests with
            // the same key reuse it and fetch tokens with that first request.
            instance = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    OSSFederationToken oss_auth_token = null;
                    try {
                        UploadFileService.AuthInfoCall call = new UploadFileService.AuthInfoCall();
                        // Synchronous because the SDK expects the token as this method's return
                        // value.
                        call.setAsyncCall(false);

                        call.call(request);
                        BXFileUploadAuthInfo tokenInfo = call.getResult();
                        // A null result yields a null token. Any exception is rethrown as a
                        // ClientException.
                        if (tokenInfo != null) {
                            String ak = tokenInfo.getAccessId();
                            String sk = tokenInfo.getAccessKeySecret();
                            String token = tokenInfo.getSecurityToken();
                            String expiration = tokenInfo.getExpiration();
                            oss_auth_token = new OSSFederationToken(ak, sk, token, expiration);
                        }
                    } catch (Exception e) {
                        throw new ClientException(e);
                    }
                    return oss_auth_token;
                }
            };
            providerCache.put(cacheKey, instance);
        }

        return instance;
    }

}
