// Stand-in for the WebSocket client of cgbystrom's netty-tools (no Maven artifact for this
// Netty 4 variant): the client side, with the members that RpcProxyConnection calls.
package se.cgbystrom.netty.http.websocket;

import io.netty.handler.codec.http.websocketx.WebSocketFrame;

public interface WebSocketClient {

    /** Starts connecting; the callback's onConnect follows the handshake. */
    void connect();

    void disconnect();

    void send(WebSocketFrame frame);
}
