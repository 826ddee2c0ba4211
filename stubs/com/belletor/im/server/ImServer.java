// Stand-in for the app's IM server (the service com.belletor.im connects to), on 127.0.0.1; it
// serves both the chat and the bubble connection (the handshake says which).
// Frames are an 8-byte header (type, body length) and a body. The client's handshake
// (MessageConnect) is answered with the user and this server's RSA public key; every later frame
// is a MessageBase/BCBase whose key is RSA-encrypted and whose content is AES-CBC-encrypted with
// that key. Heartbeats are answered; chat and bubble messages are relayed to their recipient (a
// group message to the group's other members), queued while the recipient is offline, and
// acknowledged to the sender with a report that echoes the message's key. push() sends a
// message of the server's own (a back-end step) to a user, pushBubble() a map message (a pin
// update, an encounter card) to a user's bubble connection.
package com.belletor.im.server;

import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.AttributeKey;

public class ImServer {
    public static final int HANDSHAKE = 1000;
    public static final int CHAT = 1001;
    public static final int BUBBLE_HEARTBEAT = 1002;
    public static final int BUBBLE_MESSAGE = 1003;
    public static final int HEARTBEAT = 1004;
    public static final int PIN_UPDATED = 1005;
    public static final int ENCOUNTER_ALERT = 1006;
    public static final int LOCATION = 1007;
    public static final int SERVER_SENT_REPORT = 1008;
    public static final int CLIENT_RECEIVED_REPORT = 1009;

    private static final Logger LOG = Logger.getLogger("im-server");
    private static final AttributeKey<String> USER = AttributeKey.valueOf("user");
    private static final String BUBBLE = "#bubble";

    private final int requestedPort;
    private final KeyPair keyPair;
    private final Map<String, Channel> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<byte[]>> offline = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> groups = new ConcurrentHashMap<>();
    private final Set<ByteString> handled = ConcurrentHashMap.newKeySet();
    private volatile boolean answerHeartbeats = true;
    private volatile Function<String, Set<String>> groupMembers;
    private EventLoopGroup group;
    private Channel serverChannel;

    /**
     * @param port the port to listen on, 0 for any free one
     */
    public ImServer(int port) throws NoSuchAlgorithmException {
        this.requestedPort = port;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.keyPair = generator.generateKeyPair();
    }

    /**
     * Runs one on the given port (default 6666, the back-end stand-in's default IM host).
     */
    public static void main(String[] args) throws Exception {
        new ImServer(args.length > 0 ? Integer.parseInt(args[0]) : 6666).start();
    }

    public ImServer start() throws InterruptedException {
        group = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .option(ChannelOption.SO_REUSEADDR, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(1024 * 1024, 4, 4, 0, 0), new FrameHandler());
                    }
                })
                .bind("127.0.0.1", requestedPort).sync().channel();
        LOG.info("IM server on 127.0.0.1:" + getPort());
        return this;
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        if (group != null) {
            group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
        }
    }

    public int getPort() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    /**
     * The host list in the form the app's IMSClientBootstrap reads.
     */
    public String hostList() {
        return "[{\"host\":\"127.0.0.1\",\"port\":" + getPort() + "}]";
    }

    public String publicKeyPem() {
        return "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(keyPair.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";
    }

    public void joinGroup(String groupId, String userId) {
        groups.computeIfAbsent(groupId, g -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    /**
     * Takes each group's members (its leader included) from the given source, such as the back
     * end's answer to /group/groupInfo, instead of joinGroup, so a member who leaves or is removed
     * there no longer receives the group's messages.
     */
    public void followGroups(Function<String, Set<String>> members) {
        this.groupMembers = members;
    }

    /**
     * Sends the server's own chat message (such as a back-end step, BackendServer.imPush) to its
     * recipient, as a relayed one; queued while the recipient is offline.
     */
    public void push(Probufmessage.FPMessage message) {
        deliver(message.getTo(), CHAT, message.toByteArray());
    }

    /**
     * Sends the server's own map message (BackendServer.bubblePush: a pin update or an encounter
     * card) to a user's bubble connection; a user without one gets none (its map's refresh shows
     * the pins).
     */
    public void pushBubble(String userId, MessageLite message) {
        Channel ch = sessions.get(userId + BUBBLE);
        if (ch != null && ch.isActive()) {
            write(ch, message instanceof Probufbubblemessage.BCPinUpdated ? PIN_UPDATED : ENCOUNTER_ALERT, message.toByteArray());
        }
    }

    /**
     * Whether heartbeats get an answer (a server that stops answering makes clients reconnect).
     */
    public void setAnswerHeartbeats(boolean answerHeartbeats) {
        this.answerHeartbeats = answerHeartbeats;
    }

    private static byte[] frame(int type, byte[] body) {
        ByteBuf buf = Unpooled.buffer(8 + body.length);
        buf.writeInt(type).writeInt(body.length).writeBytes(body);
        return buf.array();
    }

    private static void write(Channel ch, int type, byte[] body) {
        ch.writeAndFlush(Unpooled.wrappedBuffer(frame(type, body)));
    }

    private void deliver(String userId, int type, byte[] body) {
        Channel ch = sessions.get(userId);
        if (ch != null && ch.isActive()) {
            write(ch, type, body);
        } else {
            offline.computeIfAbsent(userId, u -> new CopyOnWriteArrayList<>()).add(frame(type, body));
        }
    }

    private byte[] decrypt(Probufmessage.MessageBase base) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        byte[] aesKey = rsa.doFinal(base.getKey().toByteArray());
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesKey, 0, 16));
        return aes.doFinal(base.getContent().toByteArray());
    }

    private class FrameHandler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) throws Exception {
            int type = frame.readInt();
            int length = frame.readInt();
            byte[] body = ByteBufUtil.getBytes(frame, frame.readerIndex(), length);
            Channel ch = ctx.channel();
            String user = ch.attr(USER).get();
            if (type == HANDSHAKE) {
                handshake(ch, Probufmessage.MessageConnect.parseFrom(body));
                return;
            }
            if (user == null) {
                LOG.info("frame " + type + " before the handshake, closing");
                ctx.close();
                return;
            }
            Probufmessage.MessageBase base = Probufmessage.MessageBase.parseFrom(body);
            byte[] payload = decrypt(base);
            switch (type) {
                case HEARTBEAT:
                case BUBBLE_HEARTBEAT:
                    if (answerHeartbeats) {
                        write(ch, type, Probufmessage.MessageHeartBeat.newBuilder().setTime(System.currentTimeMillis() / 1000).build().toByteArray());
                    }
                    break;
                case CHAT:
                    chat(ch, user, base.getKey(), Probufmessage.FPMessage.parseFrom(payload));
                    break;
                case BUBBLE_MESSAGE:
                    bubble(ch, user, base.getKey(), Probufbubblemessage.BCMessage.parseFrom(payload));
                    break;
                case LOCATION:
                    Probufbubblemessage.BCLocationUpload location = Probufbubblemessage.BCLocationUpload.parseFrom(payload);
                    LOG.info(user + " is at " + location.getLat() + "," + location.getLng());
                    write(ch, SERVER_SENT_REPORT, Probufbubblemessage.BCBase.newBuilder().setKey(base.getKey()).build().toByteArray());
                    break;
                case CLIENT_RECEIVED_REPORT:
                    // a bubble connection's reports name bubble and map messages, not chat ones
                    LOG.info(user + " received " + (user.endsWith(BUBBLE) ? payload.length + " bytes" : Probufmessage.FPMessage.parseFrom(payload).getMsgId()));
                    break;
                default:
                    LOG.info("unknown frame type " + type + " from " + user);
            }
        }

        private void handshake(Channel ch, Probufmessage.MessageConnect connect) {
            // a user's bubble connection is a session of its own
            String user = connect.getUserId() + (connect.getBubble() ? BUBBLE : "");
            if (connect.getUserId().isEmpty()) {
                ch.close();
                return;
            }
            ch.attr(USER).set(user);
            Channel old = sessions.put(user, ch);
            if (old != null && old != ch) {
                old.close();
            }
            write(ch, HANDSHAKE, Probufmessage.MessageConnect.newBuilder().setUserId(connect.getUserId()).setRsaKey(publicKeyPem()).build().toByteArray());
            List<byte[]> queued = offline.remove(user);
            if (queued != null) {
                for (byte[] f : queued) {
                    ch.writeAndFlush(Unpooled.wrappedBuffer(f));
                }
            }
            LOG.info(user + " connected");
        }

        private void chat(Channel ch, String user, ByteString key, Probufmessage.FPMessage message) {
            String status = "SUCCESS";
            if (!user.equals(message.getFrom())) {
                status = "FAIL";
            } else if (handled.add(key)) {
                if (message.getType() == Probufmessage.MessageType.GROUP) {
                    Set<String> members = groupMembers != null ? groupMembers.apply(message.getTo()) : groups.get(message.getTo());
                    if (members == null || !members.contains(user)) {
                        status = "FAIL";
                    } else {
                        byte[] relayed = message.toBuilder().setGroupSender(user).build().toByteArray();
                        for (String member : new ArrayList<>(members)) {
                            if (!member.equals(user)) {
                                deliver(member, CHAT, relayed);
                            }
                        }
                    }
                } else {
                    deliver(message.getTo(), CHAT, message.toByteArray());
                }
            }
            Probufmessage.FPMessage report = Probufmessage.FPMessage.newBuilder().setMsgId(message.getMsgId())
                    .setFrom(message.getFrom()).setTo(message.getTo()).setType(message.getType())
                    .setTimestamp(System.currentTimeMillis() + "").setExt(status).build();
            write(ch, SERVER_SENT_REPORT, Probufmessage.MessageBase.newBuilder().setKey(key).setContent(report.toByteString()).build().toByteArray());
        }

        private void bubble(Channel ch, String user, ByteString key, Probufbubblemessage.BCMessage message) {
            String status = user.equals(message.getFrom() + BUBBLE) ? "SUCCESS" : "FAIL";
            if (status.equals("SUCCESS") && handled.add(key)) {
                deliver(message.getTo() + BUBBLE, BUBBLE_MESSAGE, message.toByteArray());
            }
            Probufbubblemessage.BCMessage report = Probufbubblemessage.BCMessage.newBuilder().setMsgId(message.getMsgId())
                    .setFrom(message.getFrom()).setTo(message.getTo()).setContent(status).build();
            write(ch, SERVER_SENT_REPORT, Probufbubblemessage.BCBase.newBuilder().setKey(key).setContent(report.toByteString()).build().toByteArray());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String user = ctx.channel().attr(USER).get();
            if (user != null) {
                sessions.remove(user, ctx.channel());
                LOG.info(user + " disconnected");
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            LOG.info("closing a connection: " + cause);
            ctx.close();
        }
    }
}
