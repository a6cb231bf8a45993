// Stand-in for the WebSocket client of cgbystrom's netty-tools (no Maven artifact for this
// Netty 4 variant): makes clients that run on Netty 4's own WebSocket handshaker and frames.
package se.cgbystrom.netty.http.websocket;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.URI;

public class WebSocketClientFactory {

    private final EventLoopGroup group = new NioEventLoopGroup(1, new DefaultThreadFactory("websocket", true));

    public WebSocketClient newClient(URI url, WebSocketCallback callback, HttpHeaders headers) {
        return new NettyClient(url, callback, headers);
    }

    private final class NettyClient extends SimpleChannelInboundHandler<Object> implements WebSocketClient {
        private final URI url;
        private final WebSocketCallback callback;
        private final WebSocketClientHandshaker handshaker;
        private volatile Channel channel;

        NettyClient(URI url, WebSocketCallback callback, HttpHeaders headers) {
            this.url = url;
            this.callback = callback;
            this.handshaker = WebSocketClientHandshakerFactory.newHandshaker(url, WebSocketVersion.V13, null, true, headers);
        }

        @Override
        public void connect() {
            final boolean secure = "wss".equalsIgnoreCase(url.getScheme());
            int port = url.getPort() > 0 ? url.getPort() : (secure ? 443 : 80);
            final NettyClient self = this;
            new Bootstrap().group(group).channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) throws Exception {
                            if (secure) {
                                ch.pipeline().addLast(SslContextBuilder.forClient().build()
                                        .newHandler(ch.alloc(), url.getHost(), url.getPort() > 0 ? url.getPort() : 443));
                            }
                            ch.pipeline().addLast(new HttpClientCodec(), new HttpObjectAggregator(1 << 20), self);
                        }
                    })
                    .connect(url.getHost(), port)
                    .addListener(future -> {
                        if (!future.isSuccess()) {
                            callback.onError(future.cause());
                        }
                    });
        }

        @Override
        public void disconnect() {
            Channel ch = channel;
            if (ch != null) {
                ch.writeAndFlush(new CloseWebSocketFrame());
                ch.close();
            }
        }

        @Override
        public void send(WebSocketFrame frame) {
            Channel ch = channel;
            if (ch != null) {
                ch.writeAndFlush(frame);
            }
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            channel = ctx.channel();
            handshaker.handshake(channel);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            channel = null;
            callback.onDisconnect(this);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
            if (!handshaker.isHandshakeComplete()) {
                handshaker.finishHandshake(ctx.channel(), (FullHttpResponse) msg);
                callback.onConnect(this);
            } else if (msg instanceof CloseWebSocketFrame) {
                ctx.close();
            } else if (msg instanceof BinaryWebSocketFrame) {
                // a heap copy, so that the callback may read content().array()
                callback.onMessage(this, new BinaryWebSocketFrame(Unpooled.copiedBuffer(((BinaryWebSocketFrame) msg).content())));
            } else if (msg instanceof WebSocketFrame) {
                callback.onMessage(this, ((WebSocketFrame) msg).retainedDuplicate());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            callback.onError(cause);
            ctx.close();
        }
    }
}
