/*
 * Keeps a TCP connection to the host and port of the given URI, where each message is one UTF-8
 * line of JSON. connectSocket builds the Netty pipeline and blocks until the connection is made,
 * then tells the SocketService that the socket is open. Each incoming line goes to the listener
 * and resets the idle tracking that timerOperation reads. Outgoing strings get a trailing newline,
 * and objects are first serialised with fastjson. closeSocket releases the channel and event loop,
 * and it drops the service reference, so later timeout checks fall back to the default interval.
 */
package anda.travel.driver.client;

import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.socket.ISocket;
import anda.travel.driver.socket.ISocketListener;
import anda.travel.driver.socket.SocketService;

import com.alibaba.fastjson.JSON;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;

/**
 * TCP 长连接（一行一条 json 消息）
 */
public class NettyClient implements ISocket {

    /**
     * Longest line the frame decoder accepts, 1 MiB; a longer line is rejected by the decoder
     * instead of being passed on.
     */
    private static final int MAX_LINE = 1024 * 1024;

    private final URI uri;
    private SocketService mSocketService;
    private ISocketListener mSocketListener;
    private EventLoopGroup group;
    private Channel channel;
    /**
     * Time of the last received line, or of the connect if nothing has arrived yet; it is compared
     * against the timeout in timerOperation.
     */
    private long mLastMessageTime;
    /**
     * Number of consecutive timerOperation checks that found the connection idle past the timeout;
     * set back to 0 whenever a line arrives.
     */
    private int mTimerFreezeTimeout;

    public NettyClient(URI uri, SocketService socketService) {
        this.uri = uri;
        this.mSocketService = socketService;
    }

    @Override
    public boolean isSocketOpen() {
        return channel != null && channel.isActive();
    }

    @Override
    public void connectSocket() throws Exception {
        // A single-threaded event loop is enough for one connection; it must be shut down in
        // closeSocket or its thread keeps running.
        group = new NioEventLoopGroup(1);
        channel = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Inbound data passes through the line decoder before the String decoder,
                        // so each string the handler gets is exactly one complete line. Outbound
                        // Strings are encoded by StringEncoder.
                        ch.pipeline()
                                .addLast(new LineBasedFrameDecoder(MAX_LINE))
                                .addLast(new StringDecoder(StandardCharsets.UTF_8))
                                .addLast(new StringEncoder(StandardCharsets.UTF_8))
                                .addLast(new SimpleChannelInboundHandler<String>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, String msg) {
                                        // Runs on the event loop thread; any incoming line counts
                                        // as proof the link is alive, whatever it contains.
                                        mLastMessageTime = System.currentTimeMillis();
                                        mTimerFreezeTimeout = 0;
                                        if (mSocketListener != null) {
                                            mSocketListener.onReceiveMessage(msg);
                                        }
                                    }
                                });
                    }
                })
                .connect(uri.getHost(), uri.getPort())
                .sync()
                .channel();
        // Starts the idle clock at connect time, so the first timerOperation check does not see a
        // stale value of 0 and report a timeout.
        mLastMessageTime = System.currentTimeMillis();
        if (mSocketService != null) {
            mSocketService.onSocketOpen();
        }
    }

    @Override
    public void closeSocket() {
        if (channel != null) {
            channel.close();
        }
        if (group != null) {
            group.shutdownGracefully();
        }
        // Once this is null, timerOperation uses the 15000 ms default, and no further open
        // notification can reach the old service.
        mSocketService = null;
    }

    @Override
    public void sendMessage(String msg) {
        // Writes to a closed or never-opened socket are dropped without error or queueing.
        if (isSocketOpen()) {
            // The newline ends the frame, matching the one-line-per-message framing used on the
            // inbound side.
            channel.writeAndFlush(msg + "\n");
        }
    }

    @Override
    public void sendMessage(AndaMessage msg) {
        sendMessage(JSON.toJSONString(msg));
    }

    @Override
    public boolean timerOperation() {
        // With the default of 15000 ms, a connection silent for 16 s counts as timed out on this
        // check.
        long timeout = mSocketService != null ? mSocketService.getTimeoutInterval() : 15000;
        // mLastMessageTime is not moved here, so each later check keeps counting as another
        // timeout until a line arrives.
        if (System.currentTimeMillis() - mLastMessageTime > timeout) { // 超时
            // Trace: three idle checks in a row give counts 1, 2 and 3, which return true, true
            // and false. A message in between resets the count to 0.
            mTimerFreezeTimeout++;
            return mTimerFreezeTimeout <= 2; // 超时3次后 返回false
        }
        return true;
    }

    @Override
    public void setSocketListener(ISocketListener mSocketListener) {
        this.mSocketListener = mSocketListener;
    }
}
