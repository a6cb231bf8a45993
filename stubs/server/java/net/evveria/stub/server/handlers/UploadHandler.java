// Stand-in server (see StubServer): service upload/1/ (IUploadFileService), the uploadFile calls that tell
// the app where to put a file for the Aliyun OSS SDK. The endpoint is this server itself: the SDK then PUTs
// path style to <url>/<bucket>/<dir><fileName><type>, which the server keeps in memory and serves back by GET,
// so the file's URL is <url><bucket>/<dir><fileName><type> (handed over as the cdn).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.StubServer;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

public class UploadHandler {
    static final String BUCKET = "wybxs-files";
    private final StubServer server;

    public UploadHandler(StubServer server) {
        this.server = server;
    }

    /** BXFileUploadHostInfo for a BXFileUploadRequest: a fresh file name in the request's dir (or its biz type's). */
    public JSONObject getFileUploadHostInfoByOrg(Call call) {
        JSONObject request = call.args.getJSONObject("fileUploadRequest");
        String dir = request == null ? null : request.getString("dir");
        if (dir == null || dir.isEmpty()) {
            String biz = request == null ? null : request.getString("bizType");
            dir = biz == null || biz.isEmpty() ? "files" : biz;
        }
        String endpoint = server.url().substring(0, server.url().length() - 1);
        JSONObject host = new JSONObject();
        host.put("endpoint", endpoint);
        host.put("bucket", BUCKET);
        host.put("dir", dir.endsWith("/") ? dir : dir + "/");
        host.put("fileName", UUID.randomUUID().toString().replace("-", ""));
        host.put("cdn", endpoint + "/" + BUCKET);
        return host;
    }

    /** BXFileUploadAuthInfo: temporary credentials for the SDK's federation token, valid for an hour. */
    public JSONObject getFileUploadAuthInfoByOrg(Call call) {
        JSONObject auth = new JSONObject();
        auth.put("accessId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        auth.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        auth.put("securityToken", UUID.randomUUID().toString());
        auth.put("expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        return auth;
    }
}
