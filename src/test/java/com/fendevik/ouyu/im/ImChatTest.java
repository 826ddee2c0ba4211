package com.fendevik.ouyu.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belletor.im.netty.MyByteToMessagegDecoder;
import com.belletor.im.netty.NettyTcpClient;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.bean.SingleMessage;
import com.fendevik.ouyu.im.event.CEventCenter;
import com.fendevik.ouyu.im.event.Events;
import com.fendevik.ouyu.im.event.I_CEventListener;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.service.HeartBubbleService;
import com.fendevik.ouyu.service.HeartService;
import com.fendevik.ouyu.utils.OkUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Users of the app's IM connection (IMSClientBootstrap, IMSEventListener, MessageProcessor and its
 * handlers) at the IM server the back end names, with the IM stand-in server there.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private final ExecutorService db = Executors.newSingleThreadExecutor();
    private ImServer server;
    private String ims;

    /**
     * The IM server listens where the back-end stand-in's app config says (a free port, when the
     * back end is started here).
     */
    @Before
    public void startServers() throws Exception {
        TestBackend.start();
        String[] result = new String[1];
        OkUtils.PostOk(Constants.API.GETAPPCONFIG, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                result[0] = JSON.parseObject(response.body().string()).getJSONObject("data").getString("ims");
            }
        });
        assertTrue(TestBackend.await(() -> result[0] != null));
        ims = result[0];
        server = TestBackend.startIm(ims);
    }

    /**
     * The message databases outlive the test (process-wide instances): this test's rows go.
     */
    @After
    public void stop() throws Exception {
        TestBackend.stopIm(server);
        query(d -> {
            ChatForSingleActivityTest.forget("userA", "userB");
            return null;
        });
        db.shutdown();
    }

    @Test
    public void textMessagesGoBothWaysThroughTheAppListeners() throws Exception {
        List<SingleMessage> events = new CopyOnWriteArrayList<>();
        I_CEventListener listener = (topic, i1, i2, obj) -> events.add((SingleMessage) obj);
        String[] topics = {Events.CHAT_SINGLE_MESSAGE};
        CEventCenter.registerEventListener(listener, topics);
        try {
            // A writes to B while B is away: the server takes it and reports it sent
            login("userA", new IMSEventListener("userA", "tokenA"), new IMSConnectStatusListener());
            long toB = send("userA", "userB", "hello B");
            waitFor(() -> "SUCCESS".equals(query(d -> d.getMessageByLocalMsgId(toB + "")).getSendStatus()));
            IMSClientBootstrap.getInstance().CloseTcp();

            // B logs in, receives it (stored, handed to the handlers) and answers while A is away
            login("userB", new IMSEventListener("userB", "tokenB"), new IMSConnectStatusListener());
            waitFor(() -> !query(d -> d.getMessagesForOne("userA", "userB")).isEmpty());
            MessageContentData received = query(d -> d.getMessagesForOne("userA", "userB")).get(0);
            assertEquals("hello B", received.getTextContent());
            assertEquals("0", received.getMessageType());
            waitFor(() -> !events.isEmpty());
            assertEquals("userA", events.get(0).getFromId());
            assertEquals("hello B", events.get(0).getContent());
            long toA = send("userB", "userA", "hello A");
            waitFor(() -> "SUCCESS".equals(query(d -> d.getMessageByLocalMsgId(toA + "")).getSendStatus()));
            IMSClientBootstrap.getInstance().CloseTcp();

            // A's conversation with B: the row A sent, then B's answer
            login("userA", new IMSEventListener("userA", "tokenA"), new IMSConnectStatusListener());
            waitFor(() -> query(d -> d.getMessagesForOne("userB", "userA")).size() == 2);
            MessageContentData answer = query(d -> d.getMessagesForOne("userB", "userA")).get(1);
            assertEquals("userB", answer.getSenderId());
            assertEquals("hello A", answer.getTextContent());
            waitFor(() -> events.size() == 2);
            assertEquals("userB", events.get(1).getFromId());
        } finally {
            CEventCenter.unregisterEventListener(listener, topics);
        }
    }

    @Test
    public void unansweredHeartbeatsMakeTheClientReconnect() throws Exception {
        AtomicInteger connected = new AtomicInteger();
        IMSEventListener fastHeartbeat = new IMSEventListener("userA", "tokenA") {
            @Override
            public int getForegroundHeartbeatInterval() {
                return 200;
            }

            @Override
            public int getReconnectInterval() {
                return 100;
            }
        };
        MyApplication.getInstance().setNettime(0L);
        login("userA", fastHeartbeat, new IMSConnectStatusListener() {
            @Override
            public void onConnected() {
                connected.incrementAndGet();
            }
        });
        // answered heartbeats keep the connection and the time the heartbeat services watch
        Thread.sleep(1500);
        assertEquals(1, connected.get());
        assertTrue(MyApplication.getInstance().getNettime() > 0);

        server.setAnswerHeartbeats(false);
        waitFor(() -> connected.get() >= 2);
    }

    /**
     * A message the connection is to track, sent as soon as it starts, goes once the handshake
     * gives the server's key.
     */
    @Test
    public void aTrackedMessageSentBeforeTheHandshakeReachesTheServer() throws Exception {
        UserInfo.Rsakey = "";
        long toB = send("userA", "userB", "early", m -> {
            IMSClientBootstrap.getInstance().init("userA", "token", ims, 0, new IMSEventListener("userA", "tokenA"),
                    new IMSConnectStatusListener(), new MyByteToMessagegDecoder());
            NettyTcpClient.getInstance().sendMsg(m, true);
        });
        assertTrue("sent before the handshake's answer", UserInfo.Rsakey.isEmpty());
        waitFor(() -> "SUCCESS".equals(query(d -> d.getMessageByLocalMsgId(toB + "")).getSendStatus()));
    }

    /**
     * MainActivity starts the heartbeat services each time it opens: a connection silent for over a
     * minute is reported once a check, not once a start.
     */
    @Test
    public void heartbeatServicesStartedAgainReportALostConnectionOnceACheck() throws Exception {
        Reconnects reconnects = new Reconnects();
        EventBus.getDefault().register(reconnects);
        ServiceController<HeartService> heart = Robolectric.buildService(HeartService.class).create();
        ServiceController<HeartBubbleService> bubble = Robolectric.buildService(HeartBubbleService.class).create();
        try {
            MyApplication.getInstance().setNettime(System.currentTimeMillis() - 2 * 60 * 1000);
            for (int start = 1; start <= 2; start++) {
                heart.startCommand(0, start);
                bubble.startCommand(0, start);
            }
            assertTrue(TestBackend.await(() -> reconnects.count.get() >= 2));
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, reconnects.count.get());
        } finally {
            heart.destroy();
            bubble.destroy();
            EventBus.getDefault().unregister(reconnects);
        }
    }

    /** Counts the "reconect" events, on which MainActivity connects again. */
    public static class Reconnects {
        final AtomicInteger count = new AtomicInteger();

        @Subscribe
        public void onEvent(MyMessageEvent event) {
            if ("reconect".equals(event.name)) {
                count.incrementAndGet();
            }
        }
    }

    /**
     * A connection another screen left open (MainActivity opens one) is closed first.
     */
    private void login(String userId, IMSEventListener listener, IMSConnectStatusListener status) throws Exception {
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().CloseTcp();
        }
        UserInfo.Rsakey = "";
        IMSClientBootstrap.getInstance().init(userId, "token", ims, 0, listener, status, new MyByteToMessagegDecoder());
        waitFor(() -> !UserInfo.Rsakey.isEmpty());
    }

    /**
     * What ChatForSingleActivity does for a text: stores the row, then sends the message AES-encrypted
     * under a fresh key that travels RSA-encrypted with the server's key.
     */
    private long send(String from, String to, String text) throws Exception {
        return send(from, to, text, ChatForSingleActivityTest::send);
    }

    private interface Sender {
        void send(Probufmessage.FPMessage message) throws Exception;
    }

    /**
     * Stores the row, then hands the message to the given sender.
     */
    private long send(String from, String to, String text, Sender sender) throws Exception {
        long msgid = System.currentTimeMillis();
        Probufmessage.FPMessage.Builder builder = Probufmessage.FPMessage.newBuilder()
                .setFrom(from).setTo(to).setType(Probufmessage.MessageType.CHAT)
                .setTimestamp(System.currentTimeMillis() * 1000 + "").setMsgId(msgid)
                .setBody(Probufmessage.MessageBody.newBuilder().setText(text).setType(Probufmessage.BodyType.TEXT));
        MessageContentData row = new MessageContentData();
        row.setMessageType("0");
        row.setTextContent(text);
        row.setMysend(true);
        row.setSenderId(from);
        row.setFromid(to);
        row.setOwenid(from);
        row.setTime(System.currentTimeMillis());
        row.setLocalmsgId(msgid + "");
        row.setSendStatus("0");
        query(d -> {
            d.insert(row);
            return null;
        });
        sender.send(builder.build());
        return msgid;
    }

    private interface DaoCall<T> {
        T call(MessageContentDao dao) throws Exception;
    }

    /**
     * Room refuses the main thread, which is the test's thread.
     */
    private <T> T query(DaoCall<T> call) throws Exception {
        MessageContentDao dao = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        return db.submit((Callable<T>) () -> call.call(dao)).get();
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }
}
