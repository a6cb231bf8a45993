// Stand-in for the WebSocket client of cgbystrom's netty-tools (no Maven artifact for this
// Netty 4 variant): the callback side, with the members that RpcProxyConnection calls.
package se.cgbystrom.netty.http.websocket;

import io.netty.handler.codec.http.websocketx.WebSocketFrame;

public interface WebSocketCallback {

    void onConnect(WebSocketClient client);

    void onDisconnect(WebSocketClient client);

    void onMessage(WebSocketClient client, WebSocketFrame frame);

    void onError(Throwable error);
}
