/*
 * Keeps one WebSocket link to an RPC proxy open, sends each call as a binary frame made of text
 * headers and a body, and matches every reply to its waiting request by sequence number. connect()
 * builds the query URL, may create a DES session key and send it RSA-encrypted, and starts the
 * socket away from the main looper. The client library then calls onConnect, onMessage,
 * onDisconnect and onError. sendRequest stores each request in pendingCalls before sending. A
 * reply, a timeout task or a disconnect removes it again, and whichever takes it first reports it.
 * Timeouts and 404 replies write to the shared cooldowns map, which sendRequest reads to refuse
 * calls for a while.
 */
package com.obbelix.generic.rpc.core;

import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.security.PublicKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.cgbystrom.netty.http.websocket.WebSocketCallback;
import se.cgbystrom.netty.http.websocket.WebSocketClient;
import se.cgbystrom.netty.http.websocket.WebSocketClientFactory;

import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.cookie.CookieManager2;

public class RpcProxyConnection implements WebSocketCallback {

    private static final Logger LOG = LoggerFactory.getLogger(RpcProxyConnection.class);

    /**
     * Delay before the first liveness probe after a send. It is separate from the request's own
     * timeout, which is what fails the request.
     */
    private static int timeoutSeconds = 4;
    // 1 = connecting, 2 = connected, 4 = closed
    private int state = 1;
    private WebSocketClientFactory clientFactory;
    /**
     * Set in connect and cleared in onDisconnect under the object lock. sendRequest checks and
     * uses it inside that same lock.
     */
    private WebSocketClient webSocketClient;
    /**
     * The last user id sent on this link. sendRequest adds a "u" header line only when the current
     * id differs, so the proxy is expected to remember it per link.
     */
    private String userId;
    /**
     * The last cookie header sent on this link. It works like userId and sets when the "Cookie"
     * line is sent.
     */
    private String cookieHeader;
    /**
     * Created in connect when the certificate version is positive and used for both directions.
     * When it is null, requests go unencrypted and a reply with mode bit 1 cannot be decrypted.
     */
    private byte[] desKey;
    /**
     * Raised only under the pendingCalls lock. Sequence numbers therefore start at 1 and do not
     * repeat on one link.
     */
    private int requestCounter;
    /**
     * Requests that were sent but are not yet answered, failed or timed out, keyed by sequence
     * number. Adding and removing entries locks on the map itself.
     */
    private SparseArray<RpcRequest> pendingCalls = new SparseArray<RpcRequest>();
    /**
     * Holds three kinds of key: a URL path mapped to its last timeout time, "t+"+category mapped
     * to a time, and "+"+category mapped to a timeout count. The synchronized wrapper locks on
     * itself, so the block in the timeout task is atomic against single puts.
     */
    private Map<String, Long> cooldowns = Collections.synchronizedMap(new HashMap<String, Long>());
    /**
     * True from sending a ping until its check runs a second later. It stops overlapping probes
     * and makes isConnectionAlive report false.
     */
    private boolean pingPending;
    private long lastPongTime;

    /**
     * Starts connecting at once. state begins at 1, and it stays there if connect returns early
     * without creating a client.
     */
    public RpcProxyConnection() {
        clientFactory = new WebSocketClientFactory();
        connect();
    }

    /**
     * Unwraps a reply in layers. An outer header block gives the mode. The body is then unzipped
     * and/or decrypted and parsed again into inner headers and a payload; "sq", "c" and "cg" are
     * read from these inner headers.
     */
    private void processMessage(byte[] rawData) throws IOException {
        LOG.debug("proxy processMessage, size=" + rawData.length);
        Map<String, Object> map = new HashMap<String, Object>();
        // Fills map with the header fields and returns the bytes after them. Null means no usable
        // body, and the frame is dropped.
        rawData = RpcUtils.parseHttpStyleData(rawData, map);
        if (rawData == null) {
            LOG.debug("proxy processMessage,rawData == nil");
            return;
        }

        // mode bits: 1 = DES encrypted, 2 = compressed
        String modeStr = (String) map.get("m");
        // For example, "m:3" sets both bits, so the body is unzipped first and decrypted second.
        // This is the reverse of sendRequest, which encrypts first and compresses afterwards.
        int mode = modeStr != null ? Integer.valueOf(modeStr) : 0;
        if ((mode & 2) != 0) {
            rawData = RpcUtils.unzip(rawData);
        }

        byte[] data = null;
        // Clears the outer headers so they don't end up in the inner map that goes to the
        // dispatcher.
        map.clear();
        if ((mode & 1) != 0) {
            rawData = CryptoUtil.DESDecrypt(rawData, desKey);
            // If decryption gives null, map stays empty and the missing "sq" below drops the
            // reply.
            if (rawData != null) {
                data = RpcUtils.parseHttpStyleData(rawData, map);
            }

        } else {
            System.out.println("rawData.length=" + rawData.length);
            System.out.println(new String(rawData, "UTF-8"));
            data = RpcUtils.parseHttpStyleData(rawData, map);
        }

        // A reply without a sequence number cannot be matched to a request, so it is ignored.
        String requestSeqStr = (String) map.get("sq");
        if (requestSeqStr == null) {
            LOG.debug("proxy processMessage,requestSeqStr == nil");
            return;
        }

        int requestSeq = Integer.valueOf(requestSeqStr);
        RpcRequest req;
        // The get and the remove happen in one locked block, so a reply and the timeout task
        // cannot both claim the same request.
        synchronized (pendingCalls) {
            req = pendingCalls.get(requestSeq);
            if (req != null) {
                pendingCalls.remove(requestSeq);
            }
        }

        if (req == null) {
            return;
        }

        // A request cancelled or finished elsewhere has already been removed, but no callback is
        // made for it.
        if (req.isCanceledOrFinished()) {
            return;
        }

        String errCodeStr = (String) map.get("c");
        // A reply without a status code is treated as 500.
        int errCode = errCodeStr != null ? Integer.valueOf(errCodeStr) : 500;

        // Protocol fields are removed because the rest of the map is passed on as response
        // headers.
        map.remove("sq");
        map.remove("c");

        // A 404 naming a category sets its count to 100, above the threshold of 2, and its time
        // 360000 ms ahead. sendRequest refuses while now - t < 60000, so a 404 at time T blocks
        // the category until T + 420000, which is seven minutes.
        if (errCode == 404) {
            String category = (String) map.get("cg");
            if (category != null) {
                long now = System.currentTimeMillis();
                cooldowns.put("t+" + category, (now + 360000L));
                cooldowns.put("+" + category, 100L);
                map.remove("cg");
                LOG.debug("category " + category + " not found");
            }
        }

        RpcDispatcher.handleResponse(req.getCallArgObj(), req, req.getCacheInfo(),
                                        null, errCode, data, map);
    }

    /**
     * Query parameters: t is the device type, v the version, n the network type, c and k the
     * certificate version and encrypted key, u the user id and di the device id. Without a device
     * id or a ws/wss URL, no client is created.
     */
    private void connect() {
        final DefaultRpcDelegate delegate = DefaultRpcDelegate.singleton();
        final String deivceId = delegate.getUUID();

        if (deivceId == null) {
            LOG.error("deviceId == null");
            return;
        }

        String url = ServerConfig.getOneUrl("RpcProxy");
        if (url != null && url.startsWith("ws")) {

            StringBuilder buf = new StringBuilder();
            buf.append(url);

            buf.append("?").append("t").append("=").append(delegate.getDeviceType());
            buf.append("&").append("v").append("=").append(RpcUtils.encodeUrl(delegate.getVersionStr(), false));
            buf.append("&").append("n").append("=").append(delegate.getNetworkType());

            int certVer = ServerConfig.getCertVersion();

            // A new DES key is made for each link. It is RSA-encrypted with the server's public
            // key, Base64-encoded without line breaks and URL-encoded.
            if (certVer > 0) {
                buf.append("&").append("c").append("=").append(certVer);
                desKey = CryptoUtil.generateDESKey();
                PublicKey publicKey = ServerConfig.getCertData();
                byte[] keyBytes = CryptoUtil.RSAEncrypt(desKey, publicKey);
                String base64 = Base64Codec.encodeToString(keyBytes, Base64.NO_WRAP);
                buf.append("&").append("k").append("=").
                        append(RpcUtils.encodeUrl(base64, false));
            } else {
                desKey = null;
            }

            String userId = delegate.getUid();
            if (userId != null && userId.length() > 0) {
                buf.append("&").append("u").append("=")
                        .append(RpcUtils.encodeUrl(userId, false));
            }

            buf.append("&").append("di").append("=")
                    .append(RpcUtils.encodeUrl(deivceId, false));

            String rawUrl = buf.toString();
            LOG.debug("proxy connect url=" + rawUrl);

            HttpHeaders headers = new DefaultHttpHeaders();

            String userAgent = delegate.getUserAgent();
            if (userAgent != null) {
                headers.set("User-Agent", userAgent);
            }

            String language = delegate.getAcceptLanguage();
            if (language != null) {
                headers.set("Accept-Language", language);
            }

            webSocketClient = clientFactory.newClient(URI.create(rawUrl), this, headers);
            // On the main looper the connect is posted to the background handler; on any other
            // thread it runs directly.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                webSocketClient.connect();
            } else {
                RpcUtils.getBgHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        webSocketClient.connect();
                    }
                });
            }
        }
    }

    /**
     * Reports code -15 to each pending request not already cancelled or finished, then empties the
     * map. Holding the lock keeps a reply or timeout from reporting the same request again.
     */
    private void failAllPending() {
        synchronized (pendingCalls) {
            final int count = pendingCalls.size();
            for (int i = 0; i < count; i++) {
                RpcRequest req = pendingCalls.valueAt(i);
                if (!req.isCanceledOrFinished()) {
                    RpcDispatcher.onNetworkError(req.getCallArgObj(), req, "proxy call connection closed",
                            -15);
                }
            }

            pendingCalls.clear();
        }
    }

    /**
     * Acts only once the link is closed and no calls are pending, as isClosed requires both.
     */
    public void checkAndDestroy() {
        if (isClosed()) {
            ProxyManager.singleton().removeUnusedProxy();
        }
    }

    /**
     * Sends a ping, then checks one second later whether a pong arrived within the last second,
     * and disconnects if not. Example: pong at 10300 and check at 11000 gives 700, so the link
     * stays. A last pong at 9500 gives 1500 > 1000, so it disconnects.
     */
    public void checkConnection() {
        LOG.debug("checkConnection");
        if (isConnected()) {
            final WebSocketClient client = this.webSocketClient;
            if (client != null && !pingPending) {
                pingPending = true;
                client.send(new PingWebSocketFrame());
                RpcUtils.getBgHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pingPending = false;
                        if (!isConnected()) return;

                        // Measured from the current time rather than from the ping, so a pong that
                        // came just before the ping also counts.
                        if (System.currentTimeMillis() - lastPongTime > 1000) {
                            final WebSocketClient current = webSocketClient;
                            if (current != null) {
                                LOG.debug("checkConnection failed");
                                current.disconnect();
                            }
                        }
                    }
                }, 1000);
            }
        }
    }

    public boolean isClosed() {
        // Both conditions are needed. onDisconnect clears pending calls first, so this usually
        // becomes true right after a disconnect.
        return state == 4 && pendingCalls.size() < 1;
    }

    public boolean isConnected() {
        return webSocketClient != null && state == 2;
    }

    public boolean isConnecting() {
        return state == 1;
    }

    public boolean isConnectionAlive() {
        if (!isConnected()) {
            return false;
        }

        // A link being probed is not reported alive until its check has finished.
        return !pingPending;
    }
    @Override
    public void onConnect(WebSocketClient client) {
        state = 2;
    }

    @Override
    public void onDisconnect(WebSocketClient client) {
        // Uses the same lock as the send in sendRequest, so a send cannot pick up a client that is
        // being cleared.
        synchronized (this) {
            state = 4;
            webSocketClient = null;
        }

        // Pending calls are failed only after state is 4, so any new send in the meantime sees the
        // link as down.
        failAllPending();
        checkAndDestroy();
    }

    @Override
    public void onError(Throwable error) {
        // Errors are handled as disconnects; onDisconnect does not use its argument.
        onDisconnect(null);
    }

    @Override
    public void onMessage(WebSocketClient client, WebSocketFrame frame) {
        try {
            // A pong only updates the time. Frames that are neither pong nor binary are ignored.
            if (frame instanceof PongWebSocketFrame) {
                lastPongTime = System.currentTimeMillis();
            } else if (frame instanceof BinaryWebSocketFrame) {
                ByteBuf content = ((BinaryWebSocketFrame)frame).content();
                byte[] data = new byte[content.readableBytes()];
                // Reads from the reader index with an absolute get, leaving the buffer's indexes
                // unchanged.
                content.getBytes(content.readerIndex(), data);
                processMessage(data);
            }

        } catch (Exception e) {
            // Decode failures are logged here, so a bad frame does not propagate into the client
            // library.
            LOG.error("onMessage", e);
        }
    }

    /**
     * Returns false when a cooldown or a full queue refuses the call, when an exception occurs, or
     * when the link is down. If the link is up but the request was cancelled, it returns true
     * without sending.
     */
    public boolean sendRequest(String rawData, final RpcRequest request) {

        try {
            final CallArgs callArgs = request.getCallArgObj();
            final String urlPath = callArgs.getUrlPath();
            // Refuses a path whose call timed out less than 60 seconds ago.
            Long t = cooldowns.get(urlPath);
            if (t != null) {
                long now = System.currentTimeMillis();
                if (now - t < 1000 * 60) {
                    LOG.debug("rpc ignore {}", urlPath);
                    return false;
                }
            }

            String methodName = request.getMethodName();

            final String category = callArgs.getMethodCategory(methodName);

            String categoryCountKey = "+" + category;

            Long categoryCount = cooldowns.get(categoryCountKey);

            // Example: after a second timeout in category X at time T, "+X" is 2 and calls in X
            // are refused until T + 60000.
            if (categoryCount != null && categoryCount >= 2) {
                Long categoryTime = cooldowns.get("t+" + category);
                if (categoryTime != null) {
                    long now = System.currentTimeMillis();
                    if (now - categoryTime < 1000 * 60) {
                        LOG.debug("rpc ignore category " + category);
                        return false;
                    }
                }
            }

            final int requestSeq;
            float timeout = request != null ? request.getTimeout() : 15.f;
            // A timeout of zero or less falls back to 15 seconds.
            if (timeout <= 0) {
                timeout = 15.f;
            }

            final DefaultRpcDelegate delegate = DefaultRpcDelegate.singleton();
            String userId = delegate.getUid();
            String sessionKey = delegate.getSesionKey();

            String cookieHeader = CookieManager2.singleton().getCookieHeaderString();
            boolean userChanged;
            boolean cookieChanged;
            synchronized (pendingCalls) {
                // More than five pending calls refuses the send. With three to five pending, a
                // liveness probe starts before the new call is added.
                if (pendingCalls.size() > 5) {
                    return false;
                } else if (pendingCalls.size() > 2) {
                    checkConnection();
                }

                // The request is registered before the frame goes out, so even a very fast reply
                // finds it.
                requestSeq = ++requestCounter;
                pendingCalls.put(requestSeq, request);
                userChanged = !RpcUtils.isSameString(userId, this.userId);
                cookieChanged = !RpcUtils.isSameString(cookieHeader, this.cookieHeader);
            }

            request.setUserId(userId);

            StringBuilder buf = new StringBuilder();

            boolean isConfusionMode = request != null ? request.isConfusionMode() : true;
            // Value of the inner "m" field: 5 in confusion mode, otherwise 4.
            int mode = isConfusionMode ? 5 : (1 << 2);

            // The path and method name are joined with no separator between them.
            buf.append("p").append(":").append(category).append("/").append(callArgs.getUrlPath()).append(methodName).append("\n");
            if (mode != 0) {
                buf.append("m").append(":").append(mode).append("\n");
            }

            // The cached fields are updated outside the lock. An empty "u:" or "Cookie:" line
            // tells the proxy that the value is now empty.
            if (userChanged) {
                this.userId = userId;
                if(userId != null && userId.length() > 0) {
                    buf.append("u").append(":").append(userId).append("\n");
                } else {
                    buf.append("u").append(":\n");
                }
            }

            if (cookieChanged) {
                this.cookieHeader = cookieHeader;
                if (cookieHeader != null && cookieHeader.length() > 0) {
                    buf.append("Cookie:").append(cookieHeader).append("\n");
                } else {
                    buf.append("Cookie:\n");
                }
            }

            buf.append("sq").append(":").append(requestSeq).append("\n");
            // A blank line ends the inner headers, and the raw call data follows.
            buf.append("\n").append(rawData);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int newMode;
            byte[] rawBody = null;

            // The whole inner block, headers included, is encrypted. Outer mode bit 1 marks this.
            if (desKey != null) {
                rawBody = CryptoUtil.DESEncrypt(buf.toString(), desKey);
                newMode = 1;
            } else {
                rawBody = buf.toString().getBytes("UTF-8");
                newMode = 0;
            }

            byte[] buff = null;
            // Compresses only bodies of 100 bytes or more and keeps the result only if it is
            // smaller. Example: a 400-byte encrypted body that zips to 250 bytes is sent with
            // "m:3".
            if (rawBody.length >= 100) {
                buff = RpcUtils.zip(rawBody);
            }

            boolean zip = buff != null && buff.length < rawBody.length ? true : false;
            // The outer header stays plain text, so the receiver can read the mode before
            // unpacking the body.
            String headerStr = "m:" + (zip ? (newMode | 2) : newMode) + "\n\n";
            out.write(headerStr.getBytes("UTF-8"));
            if (zip) {
                out.write(buff);
            } else {
                out.write(rawBody);
            }

            final byte[] bytes = out.toByteArray();
            out.close();

            if (request.isDebugMode()) {
                String requestUrl = request.getDebugUrl();
                LOG.debug("websocket proxy call, timeout=" + timeout + ", category=" + callArgs.getCategory() + ", encrypt=" + (desKey != null) + ", url=" +
                        requestUrl + "&" + "s" + "=" + (sessionKey != null ? RpcUtils.encodeUrl(sessionKey) : "")
                        + "&" + "d" + "=" + (rawData != null ? (RpcUtils.encodeUrl(rawData)) : ""));
            }

            boolean connected;
            boolean sent = false;
            // Checking the link and sending happen under the object lock, paired with
            // onDisconnect.
            synchronized (this) {
                connected = isConnected();
                if (connected && !request.isCanceledOrFinished()) {
                    ByteBuf buffer = Unpooled.copiedBuffer(bytes);
                    webSocketClient.send(new BinaryWebSocketFrame(buffer));
                    sent = true;
                }
            }

            // An unsent call is removed from pending so no timer or disconnect reports it later.
            if (!sent) {
                synchronized (pendingCalls) {
                    pendingCalls.remove(requestSeq);
                }
                return connected;
            }

            final float timeout1 = timeout;
            // Fires after timeoutSeconds. If the call is still pending, it only probes the link;
            // it does not fail the call. With a request timeout under four seconds it finds
            // nothing.
            RpcUtils.getBgHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RpcRequest req;
                    synchronized (pendingCalls) {
                        req = pendingCalls.get(requestSeq);
                    }

                    if (req != null) {
                        checkConnection();
                    }
                }
            }, timeoutSeconds * 1000);

            // Fires at the request's own timeout, for example 15000 ms by default. It removes the
            // call, reports -15, and records cooldowns for the path and the category.
            RpcUtils.getBgHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RpcRequest req;
                    synchronized (pendingCalls) {
                        req = pendingCalls.get(requestSeq);
                        if (req != null) {
                            pendingCalls.remove(requestSeq);
                        }
                    }

                    if (req != null) {
                        checkConnection();
                        RpcDispatcher.onNetworkError(callArgs, req, "proxy call timeout", -15);

                        Long now = System.currentTimeMillis();
                        synchronized (cooldowns) {
                            cooldowns.put(urlPath, now);
                            cooldowns.put("t+" + category, now);

                            String categoryCountKey = "+" + category;

                            Long countObj = cooldowns.get(categoryCountKey);
                            // Each timeout raises the category count by one, so the second timeout
                            // reaches the threshold of 2 checked above.
                            long count = countObj != null ? countObj + 1L : 1L;
                            cooldowns.put(categoryCountKey, count);
                        }

                    }

                }
            }, (int)(timeout1 * 1000));

            // True means the frame was handed to the client and both timers are scheduled.
            return true;
        } catch (Exception e) {
            LOG.error("sendRequest", e);
            return false;
        }
    }
}
