package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belletor.im.netty.MyByteToMessagegDecoder;
import com.belletor.im.protobuf.Probufmessage;
import com.belletor.im.server.ImServer;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.im.IMSClientBootstrap;
import com.fendevik.ouyu.im.IMSConnectStatusListener;
import com.fendevik.ouyu.im.IMSEventListener;
import com.fendevik.ouyu.im.MessageProcessor;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentDao;
import com.fendevik.ouyu.roomdata.MessageContentData;
import com.google.protobuf.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one-to-one chat screen sends a typed text over the IM connection to the other user and shows
 * it, and shows that user's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatForSingleActivityTest {
    private ImServer server;
    private String a;
    private String b;

    /**
     * The message databases outlive the test (process-wide instances): this test's rows go.
     */
    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(server);
        forget(a, b);
        TestBackend.closeScreens();
    }

    @Test
    public void aTypedTextReachesThePeerAndItsAnswerShows() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        server = TestBackend.startIm(ims);
        String tokenA = signUp("13800000401");
        String tokenB = signUp("13800000402");
        post("/user/uploadBasicInfo", tokenB, "nickname", "Bo");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(tokenB);
        UserInfo.user_token = tokenA;
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", a).commit();
        login(ims, a, new IMSEventListener(a, tokenA));

        // opened as the message tab's row opens it
        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Bo").putExtra("userId", b).putExtra("headicon", "");
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        ((EditText) chat.findViewById(R.id.ed_textinput)).setText("hello Bo");
        chat.findViewById(R.id.tx_send).performClick();
        assertTrue("own text listed", TestBackend.await(() -> laidOut(root) && shows(root, "hello Bo")));
        assertEquals("the message tab's row", "hello Bo", MyApplication.getInstance().getConversationDatabase()
                .getConversationDao().getConverstaionByFromId(b, a).get(0).getContent());

        // the peer's connection receives it and answers
        List<Probufmessage.FPMessage> received = new CopyOnWriteArrayList<>();
        List<Object> reports = new CopyOnWriteArrayList<>();
        login(ims, b, receiver(b, tokenB, received, reports));
        assertTrue("peer received", TestBackend.await(() -> !received.isEmpty()));
        assertEquals(a, received.get(0).getFrom());
        assertEquals("hello Bo", received.get(0).getBody().getText());
        answer(b, a, "hello back");
        assertTrue("answer taken", TestBackend.await(() -> !reports.isEmpty()));

        login(ims, a, new IMSEventListener(a, tokenA));
        assertTrue("answer listed", TestBackend.await(() -> laidOut(root) && shows(root, "hello back")));

        // a text from a second chat screen: its server report leaves this chat's rows alone
        String c = TestBackend.account(signUp("13800000403"));
        ChatForSingleActivity other = TestBackend.screen(ChatForSingleActivity.class, new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Cy").putExtra("userId", c).putExtra("headicon", "")).setup().get();
        ((EditText) other.findViewById(R.id.ed_textinput)).setText("hello Cy");
        other.findViewById(R.id.tx_send).performClick();
        assertTrue("reported", TestBackend.await(() -> ((MessageContentData) other.adapterMessage.getData().get(0)).getMsg_id() != null));
        shadowOf(Looper.getMainLooper()).idle();
        forget(a, c);
        assertEquals("hello Bo", ((MessageContentData) chat.adapterMessage.getData().get(0)).getTextContent());
    }

    public static boolean laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    /**
     * A connection another screen left open (MainActivity opens one) is closed first.
     */
    public static void login(String ims, String userId, IMSEventListener listener) throws Exception {
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().CloseTcp();
        }
        UserInfo.Rsakey = "";
        IMSClientBootstrap.getInstance().init(userId, "token", ims, 0, listener,
                new IMSConnectStatusListener(), new MyByteToMessagegDecoder());
        assertTrue("connected", TestBackend.await(() -> !UserInfo.Rsakey.isEmpty()));
    }

    /** The app signed in as the user (its token and the "uid" the screens read), on its IM connection. */
    public static void as(Context app, String user, String token, String ims) throws Exception {
        UserInfo.user_token = token;
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", user).commit();
        login(ims, user, new IMSEventListener(user, token));
    }

    /**
     * The user's connection listener that collects the messages handed to it (into received) and
     * the stand-in's reports of those it took (into reports); either may be null (left to the app).
     */
    public static IMSEventListener receiver(String userId, String token, List<Probufmessage.FPMessage> received, List<Object> reports) {
        return new IMSEventListener(userId, token) {
            @Override
            public void dispatchMsg(Object msg) {
                if (received != null && msg instanceof Probufmessage.FPMessage) {
                    received.add((Probufmessage.FPMessage) msg);
                } else if (reports != null && msg instanceof Probufmessage.MessageBase) {
                    reports.add(msg);
                } else {
                    super.dispatchMsg(msg);
                }
            }
        };
    }

    /**
     * The one-to-one chat's rows between the two users go from the message databases (process-wide
     * instances that outlive a test).
     */
    public static void forget(String a, String b) {
        if (a == null || b == null) {
            return;
        }
        MessageContentDao messages = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        messages.delete(messages.getMessagesForOne(a, b));
        messages.delete(messages.getMessagesForOne(b, a));
        ConversationDao conversations = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        conversations.delete(conversations.getConverstaionByFromId(b, a).toArray(new ConversationData[0]));
        conversations.delete(conversations.getConverstaionByFromId(a, b).toArray(new ConversationData[0]));
    }

    /**
     * The peer's answer, sent as the chat screen sends a text.
     */
    public static void answer(String from, String to, String text) throws Exception {
        send(Probufmessage.FPMessage.newBuilder()
                .setFrom(from).setTo(to).setType(Probufmessage.MessageType.CHAT)
                .setTimestamp(System.currentTimeMillis() * 1000 + "").setMsgId(System.currentTimeMillis())
                .setBody(Probufmessage.MessageBody.newBuilder().setText(text).setType(Probufmessage.BodyType.TEXT)).build());
    }

    /**
     * Sends the message over the open connection as the chat screens do: AES-encrypted under a
     * fresh key that travels RSA-encrypted with the server's key.
     */
    public static void send(Probufmessage.FPMessage message) throws Exception {
        String key = RsaUtils.randomStr(32);
        MessageProcessor.getInstance().sendMsg(Probufmessage.MessageBase.newBuilder()
                .setContent(ByteString.copyFrom(AES.AES_cbc_encrypt(message.toByteArray(), key.getBytes(), key.substring(0, 16).getBytes())))
                .setKey(ByteString.copyFrom(MyphpRsa.encryptData(key, MyphpRsa.getPublicKey(
                        UserInfo.Rsakey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")))))
                .build(), 1001);
    }
}
