package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.at;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belletor.im.netty.MyByteToBubbleMessagegDecoder;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.server.ImServer;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.IMSBubbleConnectStatusListener;
import com.fendevik.ouyu.im.IMSBubbleEventListener;
import com.fendevik.ouyu.im.IMSClientBubbleBootstrap;
import com.fendevik.ouyu.qiaoyu.view.BubbleChatView;
import com.fendevik.ouyu.qiaoyu.view.MapBubblePersonView;
import com.google.protobuf.ByteString;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A bubble grabbed on the map opens its chat with the owner; a text goes to the owner over the
 * bubble connection and the owner's answer shows in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleChatTest {
    private ImServer server;

    @After
    public void stop() {
        ShadowChoreographer.setPaused(false);
        EventBus.getDefault().post(new MyMessageEvent("stopTcp"));
        if (IMSClientBubbleBootstrap.getInstance().isActive()) {
            IMSClientBubbleBootstrap.getInstance().CloseTcp();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aGrabbedBubbleOpensItsChatBothWays() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        String ownerToken = signUp("13900000071", "Owner71");
        String owner = TestBackend.account(ownerToken);
        post("/position/pins", ownerToken, "city", "杭州市", "lat", "30.2744", "lng", "120.1551", "radius", "10", "sex", "99");
        post("/bubble/release", ownerToken, "contentType", "1", "content", "一起喝咖啡", "contentLength", "0",
                "lat", "30.2744", "lng", "120.1551", "city", "杭州市", "anonymous", "0");
        UserInfo.user_token = signUp("13900000072", "Bo72");
        String me = TestBackend.account(UserInfo.user_token);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", me).commit();
        at(30.2741, 120.1551);
        // the me tab keeps it when it loads the user's profile
        UserInfo.avatar = "";

        // the owner's bubble on the map, grabbed
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.map) != null));
        // the tab asks for the people near the user a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MapBubblePersonView[] person = new MapBubblePersonView[1];
        assertTrue("bubble on the map", TestBackend.await(() -> {
            for (MapBubblePersonView p : find(main.getMapShowView(), MapBubblePersonView.class)) {
                person[0] = owner.equals(p.getBubbleowenr()) && !p.getBubbleid().isEmpty() ? p : person[0];
            }
            return person[0] != null;
        }));
        // the chat's heads run their countdown rings for minutes: frames come as the clock moves
        ShadowChoreographer.setPaused(true);
        person[0].findViewById(R.id.rl_bubble).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue("chat open", await(() -> find(root, BubbleChatView.class).size() == 1));
        BubbleChatView chat = find(root, BubbleChatView.class).get(0);
        assertTrue("connected", await(() -> IMSClientBubbleBootstrap.getInstance().isActive() && !UserInfo.Rsakey.isEmpty()));
        ((EditText) chat.findViewById(R.id.ed_textinput)).setText("你好呀");
        chat.findViewById(R.id.tx_send).performClick();

        // the owner's bubble connection receives it and answers
        List<Probufbubblemessage.BCMessage> received = new CopyOnWriteArrayList<>();
        connect(ims, owner, new IMSBubbleEventListener(owner, ownerToken) {
            @Override
            public void dispatchMsg(Object msg) {
                if (msg instanceof Probufbubblemessage.BCMessage) {
                    received.add((Probufbubblemessage.BCMessage) msg);
                } else {
                    super.dispatchMsg(msg);
                }
            }
        });
        assertTrue("owner received", await(() -> !received.isEmpty()));
        Probufbubblemessage.BCMessage first = received.get(0);
        assertEquals(me, first.getFrom());
        assertEquals("你好呀", first.getContent());
        answer(first.toBuilder().setFrom(owner).setTo(me).setMsgId(System.currentTimeMillis()).setContent("你好，喝什么").build());
        Thread.sleep(300);

        connect(ims, me, new IMSBubbleEventListener(me, UserInfo.user_token));
        assertTrue("answer shown", await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (TextView t : find(chat, TextView.class)) {
                if ("你好，喝什么".equals(t.getText().toString())) {
                    return true;
                }
            }
            return false;
        }));
    }

    /**
     * As TestBackend.await, in steps of the main looper's clock: the chat's heads run their
     * countdown rings for minutes, so the looper is never idle.
     */
    private static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The user's bubble connection (one at a time in this process). */
    private static void connect(String ims, String userId, IMSBubbleEventListener listener) throws InterruptedException {
        if (IMSClientBubbleBootstrap.getInstance().isActive()) {
            IMSClientBubbleBootstrap.getInstance().CloseTcp();
        }
        UserInfo.Rsakey = "";
        IMSClientBubbleBootstrap.getInstance().init(userId, "token", ims, 0, listener,
                new IMSBubbleConnectStatusListener(), new MyByteToBubbleMessagegDecoder());
        assertTrue("connected", await(() -> !UserInfo.Rsakey.isEmpty()));
    }

    /** Sends the message on the bubble connection as the bubble chat sends one. */
    private static void answer(Probufbubblemessage.BCMessage message) throws Exception {
        String key = RsaUtils.randomStr(32);
        IMSClientBubbleBootstrap.getInstance().sendBubleMessage(Probufbubblemessage.BCBase.newBuilder()
                .setContent(ByteString.copyFrom(AES.AES_cbc_encrypt(message.toByteArray(), key.getBytes(), key.substring(0, 16).getBytes())))
                .setKey(ByteString.copyFrom(MyphpRsa.encryptData(key, MyphpRsa.getPublicKey(
                        UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")))))
                .build(), 1003);
    }
}
