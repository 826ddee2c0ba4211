/*
 * Runs one IM connection on a single-thread Netty event loop that also carries every delayed task:
 * reconnects, resends and the handshake deadline. Channel callbacks and timers therefore run in
 * order on one thread, while the send methods run on their caller's thread. init must come first:
 * it ends any earlier session, stores the host's listener, which supplies every timing and stock
 * message, and starts connecting. close2 ends the session. Outgoing data pass through send or
 * sendEncrypted into writeFrame and the encoder. Incoming frames pass through the length decoder,
 * the protocol decoder, ClientHandler, then MyClientHandler. Late callbacks are recognised as
 * stale by comparing their group or channel with the current one.
 */
package com.belletor.im.netty;

import com.belletor.im.MsgDispatcher;
import com.belletor.im.MsgTimeoutTimerManager;
import com.belletor.im.interf.IMSClientInterface;
import com.belletor.im.listener.IMSConnectStatusCallback;
import com.belletor.im.listener.OnEventListener;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.Outim;
import com.belletor.im.utils.RsaUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * The chat connection: connects to the first reachable server of its list, shakes hands with
 * MessageConnect (the answer carries the server's RSA key), then sends a heartbeat whenever it
 * has written nothing for a heartbeat interval and reconnects when nothing has come back for three
 * intervals or the connection drops. Messages wait in the timeout manager until the server
 * reports them, and are sent again after a reconnection; those to encrypt with the server's key
 * wait for the first handshake's answer.
 */
public class NettyTcpClient implements IMSClientInterface {
    /**
     * Any appStatus other than 0 selects the background heartbeat interval.
     */
    public static final int APP_STATUS_FOREGROUND = 0;
    /**
     * 1048576 bytes, counted over the whole frame including its 8-byte header. A longer frame
     * makes the length decoder fail instead of buffering it.
     */
    private static final int MAX_FRAME = 1024 * 1024;
    private static final NettyTcpClient INSTANCE = new NettyTcpClient();
    /**
     * One encoder for every channel. It keeps no state and is marked sharable.
     */
    private static final MyMessageEncoder ENCODER = new MyMessageEncoder();

    private Vector<String> serverUrlList;
    private String userId;
    private OnEventListener mOnEventListener;
    private IMSConnectStatusCallback mIMSConnectStatusCallback;
    private MyByteToMessagegDecoder decoder;
    private final MsgDispatcher msgDispatcher = new MsgDispatcher();
    /**
     * Protected so that a subclass constructor can replace it with its own kind.
     */
    protected MsgTimeoutTimerManager msgTimeoutTimerManager;
    /**
     * Null while closed. Each init creates a new group, so a task holding an older group knows its
     * session has ended.
     */
    private volatile EventLoopGroup group;
    /**
     * Set only once a connect succeeds, and null again when it drops. Handlers ignore events from
     * any other channel.
     */
    private volatile Channel channel;
    /**
     * True until init and again after close2; send() throws and resetConnect does nothing while it
     * is true.
     */
    private volatile boolean isClosed = true;
    /**
     * Keeps a second attempt from starting while one is still walking the server list.
     */
    private volatile boolean connecting;
    /**
     * Gates writeFrame: until the handshake answer arrives, only the handshake frame is written.
     */
    private volatile boolean handshaken;
    /**
     * The server's RSA public key from the handshake answer. It is null until the first answer of
     * this session, and close2 clears it.
     */
    private volatile String serverKey;
    /**
     * Tracked encrypted sends made before any key existed. The next handshake answer runs and
     * empties this queue.
     */
    private final Queue<Runnable> waitingForKey = new ConcurrentLinkedQueue<>();
    private int appStatus = APP_STATUS_FOREGROUND;

    /**
     * Subclasses may replace this manager in their own constructor.
     */
    protected NettyTcpClient() {
        msgTimeoutTimerManager = new MsgTimeoutTimerManager(this);
    }

    public static NettyTcpClient getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void init(Vector<String> serverUrlList, String extra, OnEventListener listener, IMSConnectStatusCallback callback, MyByteToMessagegDecoder decoder) {
        // Closing first cancels the old session's tasks, channel and group, so two sessions never
        // run side by side.
        close2();
        this.serverUrlList = serverUrlList;
        this.userId = extra;
        this.mOnEventListener = listener;
        this.mIMSConnectStatusCallback = callback;
        this.decoder = decoder;
        // Lets the decoder recognise reports before its fixed types, for example when the report
        // type coincides with one of them.
        decoder.setServerSentReportMsgType(listener.getServerSentReportMsgType());
        msgDispatcher.setOnEventListener(listener);
        // A single thread, so reads, idle events, resends and reconnects never run concurrently.
        group = new NioEventLoopGroup(1);
        isClosed = false;
        // isFirst makes the first attempt start with no delay.
        resetConnect(true);
    }

    public void resetConnect() {
        resetConnect(false);
    }

    /**
     * Does nothing once closed. The group is read once so that the scheduled connect stays bound
     * to this session even if init or close2 runs meanwhile.
     */
    public void resetConnect(boolean isFirst) {
        EventLoopGroup g = group;
        if (isClosed || g == null) {
            return;
        }
        // Example: with a reconnect interval of 5000, a dropped connection is retried 5 s later,
        // while the first connect after init is scheduled at 0 ms.
        schedule(() -> connect(g), isFirst ? 0 : getReconnectInterval(), TimeUnit.MILLISECONDS);
    }

    private void connect(EventLoopGroup g) {
        Channel ch = channel;
        // Skips a stale session, an attempt already running, or a channel that is still active.
        // Duplicate reconnect triggers therefore collapse into one.
        if (isClosed || g != group || connecting || (ch != null && ch.isActive())) {
            return;
        }
        connecting = true;
        // Cleared so that nothing but the handshake is written until the new server answers.
        handshaken = false;
        if (mIMSConnectStatusCallback != null) {
            mIMSConnectStatusCallback.onConnecting();
        }
        connectTo(g, 0);
    }

    private void connectTo(EventLoopGroup g, int index) {
        if (isClosed || g != group) {
            connecting = false;
            return;
        }
        // Gives up on this round after the last server, or at once without network: it reports
        // failure and schedules a new round from index 0. Example: two servers, both refused, try
        // index 0, then 1, then reach index 2 ≥ size.
        if (index >= serverUrlList.size() || !mOnEventListener.isNetworkAvailable()) {
            connecting = false;
            Outim.out(userId + ": no IM server reachable");
            if (mIMSConnectStatusCallback != null) {
                mIMSConnectStatusCallback.onConnectFailed();
            }
            resetConnect(false);
            return;
        }
        String[] hostPort = serverUrlList.get(index).trim().split(" ");
        Bootstrap bootstrap = new Bootstrap().group(g).channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, getConnectTimeout())
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Pipeline order: frames are cut by the 4-byte length at offset 4 and kept
                        // whole with their header, then parsed by the decoder. ClientHandler
                        // handles the protocol and MyClientHandler receives the bytes. Outbound
                        // MyFrames go through ENCODER. Example: a 20-byte body arrives as a
                        // 28-byte frame.
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(MAX_FRAME, 4, 4, 0, 0),
                                decoder, ENCODER, new ClientHandler(), new MyClientHandler(NettyTcpClient.this));
                    }
                });
        bootstrap.connect(hostPort[0], Integer.parseInt(hostPort[1])).addListener((ChannelFutureListener) f -> {
            // A success counts only if the session is unchanged. Otherwise the else branch closes
            // the channel, and the next connectTo returns at once on its stale check.
            if (f.isSuccess() && !isClosed && g == group) {
                channel = f.channel();
                connecting = false;
                // Written before handshaken is set, which writeFrame allows for the handshake type
                // only.
                sendMyMsg(getHandshakeMsg().build());
                Channel c = f.channel();
                // Handshake deadline: if this channel is still current and unanswered after the
                // connect timeout, it is closed. channelInactive then schedules a reconnect.
                c.eventLoop().schedule(() -> {
                    if (c == channel && !handshaken) {
                        c.close();
                    }
                }, getConnectTimeout(), TimeUnit.MILLISECONDS);
            } else {
                // Tries the next server right away, with no reconnect interval between servers.
                f.channel().close();
                connectTo(g, index + 1);
            }
        });
    }

    /**
     * The handshake goes out unencrypted and untracked.
     */
    public void sendMyMsg(Probufmessage.MessageConnect msg) {
        writeFrame(MyByteToMessagegDecoder.HANDSHAKE, msg.toByteArray());
    }

    /**
     * Heartbeats and chat messages go through sendEncrypted, which needs the server key.
     * isJoinTimeoutManager decides whether they are tracked and whether they wait for the key.
     */
    public void sendHeartMsg(Probufmessage.MessageHeartBeat msg, boolean isJoinTimeoutManager) {
        sendEncrypted(heartbeatType(), msg.toByteArray(), isJoinTimeoutManager);
    }

    public void sendMsg(Probufmessage.FPMessage msg, boolean isJoinTimeoutManager) {
        sendEncrypted(MyByteToMessagegDecoder.CHAT, msg.toByteArray(), isJoinTimeoutManager);
    }

    @Override
    public void sendMsg(Probufmessage.MessageBase msg, int type) throws IOException {
        send(msg.getKey(), type, msg.toByteArray());
    }

    @Override
    public void sendBubleMsg(Probufbubblemessage.BCBase msg, int type) throws IOException {
        send(msg.getKey(), type, msg.toByteArray());
    }

    /**
     * Everything but heartbeats waits for the server's report and is sent again until it comes.
     */
    private void send(ByteString key, int type, byte[] body) throws IOException {
        // Throws instead of tracking, so nothing is queued for a session that does not exist.
        if (isClosed) {
            throw new IOException("IM client closed");
        }
        if (type != heartbeatType()) {
            // Tracked before writing, so a report that comes back quickly always finds its entry.
            // An empty key or a key already tracked is ignored by add.
            msgTimeoutTimerManager.add(key, type, body);
        }
        writeFrame(type, body);
    }

    /**
     * Wraps the payload the way the app does: AES-CBC with a fresh key, the key RSA-encrypted with
     * the server's key from the handshake. Before the first handshake of this start a message to
     * track waits for the key; others are dropped.
     */
    private void sendEncrypted(int type, byte[] payload, boolean isJoinTimeoutManager) {
        // Read once, so a close2 clearing the key mid-call does not change the branch taken.
        String key = serverKey;
        if (key == null) {
            if (isJoinTimeoutManager) {
                // Re-enters this method with tracking on once a handshake answer supplies the key.
                // Untracked messages, such as heartbeats, are simply dropped.
                waitingForKey.add(() -> sendEncrypted(type, payload, true));
            }
            return;
        }
        try {
            // Thirty-two single-byte characters give an AES-256 key, and its first 16 characters
            // serve as the CBC IV.
            String aesKey = RsaUtils.randomStr(32);
            // The PEM markers are stripped and the remaining Base64 is decoded, line breaks
            // included. The RSA ciphertext of the fresh AES key becomes the message key, which the
            // timeout manager uses to match the server's report.
            Probufmessage.MessageBase base = Probufmessage.MessageBase.newBuilder()
                    .setKey(ByteString.copyFrom(MyphpRsa.encryptData(aesKey, MyphpRsa.getPublicKey(
                            key.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")))))
                    .setContent(ByteString.copyFrom(AES.AES_cbc_encrypt(payload, aesKey.getBytes(), aesKey.substring(0, 16).getBytes())))
                    .build();
            if (isJoinTimeoutManager) {
                msgTimeoutTimerManager.add(base.getKey(), type, base.toByteArray());
            }
            writeFrame(type, base.toByteArray());
        } catch (Exception e) {
            Outim.out("encrypting a message of type " + type + " failed: " + e);
        }
    }

    /**
     * Writes when connected (after the handshake, except for the handshake itself); otherwise the
     * frame is dropped here and only the timeout manager's copy is sent later.
     */
    public void writeFrame(int type, byte[] body) {
        Channel ch = channel;
        // Example: after a drop, channel is null, so the frame is skipped. A tracked message is
        // written again by resendAll after the next handshake.
        if (ch != null && ch.isActive() && (handshaken || type == MyByteToMessagegDecoder.HANDSHAKE)) {
            ch.writeAndFlush(new MyFrame(type, body));
        }
    }

    /**
     * Returns null when no group exists or it is shutting down, so callers must accept a null
     * future.
     */
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        EventLoopGroup g = group;
        if (g == null || g.isShuttingDown()) {
            return null;
        }
        return g.schedule(task, delay, unit);
    }

    public MsgDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    @Override
    public boolean isClosed() {
        return isClosed;
    }

    @Override
    public synchronized void close2() {
        // isClosed is set first, so connect listeners and reconnect tasks already in flight see
        // the session as ended.
        isClosed = true;
        handshaken = false;
        connecting = false;
        // Pending and key-waiting messages belong to this session only and are dropped, not
        // carried into the next init.
        msgTimeoutTimerManager.removeAll();
        waitingForKey.clear();
        serverKey = null;
        Channel ch = channel;
        // channel is cleared before closing, so channelInactive no longer sees it as current and
        // does not schedule a reconnect.
        channel = null;
        if (ch != null) {
            ch.close();
        }
        EventLoopGroup g = group;
        group = null;
        if (g != null) {
            // No quiet period, at most one second for the shutdown; tasks still scheduled on the
            // group do not run after it stops.
            g.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
        Channel ch = channel;
        // The idle handler exists only after a handshake. Before that, the new status simply takes
        // effect when the handshake answer adds the handler.
        if (ch != null && handshaken && ch.pipeline().get(IdleStateHandler.class) != null) {
            ch.pipeline().replace(IdleStateHandler.class, "idle", newIdleStateHandler());
        }
    }

    private IdleStateHandler newIdleStateHandler() {
        // Example: a 30000 ms interval writes a heartbeat after 30 s without writing and closes
        // after 90 s without reading. The all-idle timeout is off.
        int interval = appStatus == APP_STATUS_FOREGROUND ? getForegroundHeartbeatInterval() : getBackgroundHeartbeatInterval();
        return new IdleStateHandler(interval * 3L, interval, 0, TimeUnit.MILLISECONDS);
    }

    protected int heartbeatType() {
        return MyByteToMessagegDecoder.HEARTBEAT;
    }

    protected boolean isHeartbeatReply(Object msg) {
        return msg instanceof Probufmessage.MessageHeartBeat;
    }

    /**
     * @return the key a server report acknowledges, or null when msg is no report
     */
    protected ByteString reportKey(Object msg) {
        // A report is a MessageBase. Its key is the RSA-encrypted AES key the tracked message was
        // sent with.
        return msg instanceof Probufmessage.MessageBase ? ((Probufmessage.MessageBase) msg).getKey() : null;
    }

    /**
     * These read the host listener on every call, so values can change between calls. They need
     * init to have set the listener first.
     */
    public Probufmessage.MessageHeartBeat getHeartbeatMsg() {
        return mOnEventListener.getHeartbeatMsg();
    }

    public Probufmessage.MessageConnect.Builder getHandshakeMsg() {
        return mOnEventListener.getHandshakeMsg();
    }

    public int getConnectTimeout() {
        return mOnEventListener.getConnectTimeout();
    }

    public int getBackgroundHeartbeatInterval() {
        return mOnEventListener.getBackgroundHeartbeatInterval();
    }

    public int getForegroundHeartbeatInterval() {
        return mOnEventListener.getForegroundHeartbeatInterval();
    }

    public int getServerSentReportMsgType() {
        return mOnEventListener.getServerSentReportMsgType();
    }

    public int getClientReceivedReportMsgType() {
        return mOnEventListener.getClientReceivedReportMsgType();
    }

    public int getReconnectInterval() {
        return mOnEventListener.getReconnectInterval();
    }

    public int getResendCount() {
        return mOnEventListener.getResendCount();
    }

    public int getResendInterval() {
        return mOnEventListener.getResendInterval();
    }

    /**
     * The client's own protocol: handshake answer, heartbeat answers, reports and deliveries.
     * Each message then goes on, as bytes, to MyClientHandler.
     */
    private class ClientHandler extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            // Messages from a channel that is no longer current, for example one still closing,
            // are dropped without passing them on.
            if (ctx.channel() != channel) {
                return;
            }
            if (msg instanceof Probufmessage.MessageConnect) {
                // Every handshake answer replaces the key, so messages sent after a reconnect use
                // the newest one.
                serverKey = ((Probufmessage.MessageConnect) msg).getRsaKey();
                handshaken = true;
                // Added at the head of the pipeline so that raw reads and writes reset its timers.
                // The name "idle" is what setAppStatus replaces.
                ctx.pipeline().addFirst("idle", newIdleStateHandler());
                Outim.out(userId + ": connected");
                if (mIMSConnectStatusCallback != null) {
                    mIMSConnectStatusCallback.onConnected();
                }
                msgDispatcher.receivedMsg(msg);
                // Pending messages are resent first. The key-waiting ones run after and enter
                // tracking themselves, so they are not written twice.
                msgTimeoutTimerManager.resendAll();
                for (Runnable waiting; (waiting = waitingForKey.poll()) != null; ) {
                    waiting.run();
                }
            } else if (isHeartbeatReply(msg)) {
                msgDispatcher.receivedMsg(msg);
            } else {
                ByteString key = reportKey(msg);
                if (key != null) {
                    msgTimeoutTimerManager.remove(key);
                } else {
                    // Any other message is a delivery. The client acknowledges it by returning its
                    // bytes, encrypted and untracked, under the received-report type.
                    sendEncrypted(getClientReceivedReportMsgType(), ((MessageLite) msg).toByteArray(), false);
                }
                msgDispatcher.receivedMsg(msg);
            }
            // Everything handled above is passed on as serialized bytes, so MyClientHandler sees
            // raw protobuf rather than parsed objects.
            ctx.fireChannelRead(((MessageLite) msg).toByteArray());
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (evt instanceof IdleStateEvent) {
                if (((IdleStateEvent) evt).state() == IdleState.WRITER_IDLE) {
                    // Untracked. Before any server key exists the heartbeat is simply dropped, and
                    // the reader timeout then ends the connection.
                    sendHeartMsg(getHeartbeatMsg(), false);
                } else if (((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
                    Outim.out(userId + ": heartbeat unanswered, reconnecting");
                    // Closing leads to channelInactive, which schedules the reconnect.
                    ctx.close();
                }
            } else {
                super.userEventTriggered(ctx, evt);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            // Only the current channel triggers a reconnect. A channel close2 has already
            // detached, or one a newer connect replaced, does not.
            if (ctx.channel() == channel) {
                channel = null;
                handshaken = false;
                resetConnect(false);
            }
            super.channelInactive(ctx);
        }
    }
}
