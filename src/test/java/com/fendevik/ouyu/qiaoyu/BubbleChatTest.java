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

import androidx.recyclerview.widget.RecyclerView;

import com.belletor.im.netty.MyByteToBubbleMessagegDecoder;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.server.ImServer;
import com.belletor.im.utils.AES;
import com.belletor.im.utils.MyphpRsa;
import com.belletor.im.utils.RsaUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.BubbleChatListPersonInfo;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.IMSBubbleConnectStatusListener;
import com.fendevik.ouyu.im.IMSBubbleEventListener;
import com.fendevik.ouyu.im.IMSClientBubbleBootstrap;
import com.fendevik.ouyu.qiaoyu.view.BubbleChatView;
import com.fendevik.ouyu.qiaoyu.view.MapBubblePersonView;
import com.fendevik.ouyu.view.SearchBubbleResultView;
import com.fendevik.ouyu.view.CommonJustOneDialog;
import com.fendevik.ouyu.view.CommonShangcuzhongxiaxizhongDialog;
import com.google.protobuf.ByteString;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.backend.WalletPaths;

/**
 * A bubble grabbed on the map opens its chat with the owner; a text goes to the owner over the
 * bubble connection and the owner's answer shows in the chat. A bubble burst; the chat's time
 * card, friend request and end; its gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleChatTest {
    private ImServer server;
    private String ims;
    private MainActivity main;

    @After
    public void stop() throws InterruptedException {
        ShadowChoreographer.setPaused(false);
        EventBus.getDefault().post(new MyMessageEvent("stopTcp"));
        TestBackend.stopIm(server);
        closeChats(main);
        TestBackend.closeScreens();
    }

    @Test
    public void aGrabbedBubbleOpensItsChatBothWays() throws Exception {
        String ownerToken = owner("13900000071", "Owner71", "一起喝咖啡");
        String owner = TestBackend.account(ownerToken);
        String me = openMap("13900000072", "Bo72");
        BubbleChatView chat = grab(main, owner);
        ((EditText) chat.findViewById(R.id.ed_textinput)).setText("你好呀");
        chat.findViewById(R.id.tx_send).performClick();

        // the owner's bubble connection receives it and answers
        List<Probufbubblemessage.BCMessage> received = new CopyOnWriteArrayList<>();
        connect(owner, new IMSBubbleEventListener(owner, ownerToken) {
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

        connect(me, new IMSBubbleEventListener(me, UserInfo.user_token));
        assertTrue("answer shown", shows(chat, "你好，喝什么"));

        // closed, the grabbed bubble found by the search opens its chat again
        chat.findViewById(R.id.ll_zzz).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue("closed", find(root, BubbleChatView.class).isEmpty());
        ((EditText) main.getMapShowView().findViewById(R.id.txv1)).setText("咖啡");
        TestBackend.pastFastClick();
        main.getMapShowView().findViewById(R.id.tx_huanyitiao).performClick();
        assertTrue("found", await(() -> find(root, SearchBubbleResultView.class).size() == 1));
        find(root, SearchBubbleResultView.class).get(0).findViewById(R.id.rl_qiangqipao).performClick();
        assertTrue("chat again", await(() -> find(root, BubbleChatView.class).size() == 1));
    }

    /**
     * A double tap bursts one owner's bubble; another's grabbed bubble opens a chat whose time card
     * is paid in pink diamonds, whose friend request reaches the owner, who agrees (the asker's chat
     * shows it), and which the asker then ends.
     */
    @Test
    public void aBubbleBurstsAndAChatTakesATimeCardAFriendAndItsEnd() throws Exception {
        String burstToken = owner("13900000073", "Cat73", "去爬山吗");
        String ownerToken = owner("13900000074", "Dan74", "一起看电影");
        String owner = TestBackend.account(ownerToken);
        String me = openMap("13900000075", "Eve75");
        String myToken = UserInfo.user_token;
        MapBubblePersonView burst = bubbleOf(main, TestBackend.account(burstToken));
        burst.findViewById(R.id.rl_bubble).performClick();
        burst.findViewById(R.id.rl_bubble).performClick();
        // nobody can grab it any more
        assertTrue("burst", await(() -> {
            try {
                return "6005".equals(post("/bubble/click", ownerToken, "bubbleId", burst.getBubbleid()).get("code").getAsString());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }));

        BubbleChatView chat = grab(main, owner);
        BubbleChatListPersonInfo info = chat.getBubbleChatPersonViews().get(0).getBubbleChatListPersonInfo();
        long expired = Long.parseLong(info.getExpired());
        assertTrue("under five minutes left", await(() -> left(chat) > 240 && left(chat) <= 300));
        // 100 pink diamonds for 10 of the diamonds a recharge (paid by the test) brings
        post("/order/taskPay", myToken, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        WalletPaths.paid(TestBackend.server(), me);
        post("/balance/redeemDiamondForPinkDiamond", myToken, "diamond", "10");
        chat.findViewById(R.id.tx_addtime).performClick();
        TestBackend.pastFastClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_userzuanshi).performClick();
        assertTrue("time added", await(() -> "加时成功~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(expired + 300, Long.parseLong(info.getExpired()));
        assertTrue("over five minutes left", await(() -> left(chat) > 500 && left(chat) <= 600));
        assertEquals(95, post("/diamond/balance", myToken).getAsJsonObject("data").get("balance").getAsInt());

        chat.findViewById(R.id.tx_applypublish).performClick();
        assertTrue("asked", await(() -> "等待同意".equals(((TextView) chat.findViewById(R.id.tx_applypublish)).getText().toString())));
        // the owner's side (this process, its bubble connection): the request opens its chat, it agrees
        chat.findViewById(R.id.rl_bbbbbb).performClick();
        signIn(owner, ownerToken);
        View root = main.getWindow().getDecorView();
        View[] request = new View[1];
        assertTrue("request shown", await(() -> {
            for (BubbleChatView c : find(root, BubbleChatView.class)) {
                RecyclerView rows = layout(c).findViewById(R.id.rcvmsg);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i).findViewById(R.id.rl_applyfirends);
                    request[0] = row.isShown() ? row : request[0];
                }
            }
            return request[0] != null;
        }));
        BubbleChatView theirs = find(root, BubbleChatView.class).get(0);
        request[0].performClick();
        ((CommonShangcuzhongxiaxizhongDialog) ShadowDialog.getLatestDialog()).getTv_ok().performClick();
        assertTrue("agreed", shows(theirs, "你同意了对方好友申请"));
        // the asker's side (the same chat standing in for it) is told
        signIn(me, myToken);
        assertTrue("answer shown", shows(theirs, "对方同意了你的好友申请"));
        assertEquals("1", post("/user/otherUserInfo", myToken, "user_id", owner).getAsJsonObject("data").get("relationship").getAsString());

        theirs.findViewById(R.id.tx_finishchat).performClick();
        ((CommonJustOneDialog) ShadowDialog.getLatestDialog()).getTv_ok().performClick();
        assertTrue("ended", await(() -> theirs.getParent() == null));
        // ended, its countdown stands still
        shadowOf(Looper.getMainLooper()).idle();
        String left = ((TextView) theirs.findViewById(R.id.tx_timesy)).getText().toString();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("countdown stopped", left, ((TextView) theirs.findViewById(R.id.tx_timesy)).getText().toString());
        assertEquals("6006", post("/interaction/timecard", myToken, "sessionId", info.getSessionId()).get("code").getAsString());
    }

    /** Of two chats open, the one ended goes and the other is shown. */
    @Test
    public void endingOneOfTwoChatsShowsTheOther() throws Exception {
        String first = TestBackend.account(owner("13900000178", "Hal78", "一起散步"));
        String second = TestBackend.account(owner("13900000179", "Ivy79", "一起吃饭"));
        openMap("13900000180", "Jo80");
        BubbleChatView chat = grab(main, first);
        grab(main, second);
        assertTrue("two chats", await(() -> chat.getBubbleChatPersonViews().size() == 2));
        // the second's head (first in the row) chosen, its chat is ended
        chat.getBubbleChatPersonViews().get(0).performClick();
        String kept = chat.getBubbleChatPersonViews().get(1).getBubbleChatListPersonInfo().getSessionId();
        chat.findViewById(R.id.tx_finishchat).performClick();
        ((CommonJustOneDialog) ShadowDialog.getLatestDialog()).getTv_ok().performClick();
        assertTrue("the other shown", await(() -> chat.getBubbleChatPersonViews().size() == 1
                && kept.equals(MyApplication.getInstance().getCurrentBubbleChatSessionId())));
    }

    /**
     * The chat's gift panel: a gift sent with too few diamonds shows the app's message; after a
     * recharge it is paid, its points go to the owner and it shows in the owner's chat.
     */
    @Test
    public void aGiftInTheChatIsPaidFromTheDiamonds() throws Exception {
        String ownerToken = owner("13900000076", "Fay76", "喝杯奶茶");
        String owner = TestBackend.account(ownerToken);
        String me = openMap("13900000077", "Gus77");
        BubbleChatView chat = grab(main, owner);
        chat.findViewById(R.id.iv_emoj).performClick();
        GiftDialogFragment[] gifts = new GiftDialogFragment[1];
        assertTrue("gifts listed", await(() -> {
            gifts[0] = (GiftDialogFragment) main.getSupportFragmentManager().findFragmentByTag("gift");
            return gifts[0] != null && gifts[0].getDialog() != null && shown(gifts[0].getDialog().getWindow().getDecorView(), "玫瑰");
        }));
        for (TextView t : find(gifts[0].getDialog().getWindow().getDecorView(), TextView.class)) {
            if ("玫瑰".equals(t.getText().toString())) {
                ((View) t.getParent()).findViewById(R.id.ll_gift_bg).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        gifts[0].getTv_release().performClick();
        assertTrue("message shown", await(() -> " 钻石余额不足".equals(ShadowToast.getTextOfLatestToast())));

        post("/order/taskPay", UserInfo.user_token, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        WalletPaths.paid(TestBackend.server(), me);
        gifts[0].getTv_release().performClick();
        assertTrue("sent", shows(chat, "价值10钻石"));
        assertEquals("50", post("/balance/getMyWallet", UserInfo.user_token).getAsJsonObject("data").get("diamond").getAsString());
        assertEquals("10", post("/balance/getMyWallet", ownerToken).getAsJsonObject("data").get("integral").getAsString());
        signIn(owner, ownerToken);
        assertTrue("received", shows(chat, "价值10积分"));
    }

    /** The app signed in as the user, over its bubble connection. */
    private void signIn(String userId, String token) throws InterruptedException {
        UserInfo.user_token = token;
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", userId).commit();
        connect(userId, new IMSBubbleEventListener(userId, token));
    }

    /** The main map tab of a new user near the owners' bubbles; answers the user's id. */
    private String openMap(String phone, String nickname) throws Exception {
        UserInfo.user_token = signUp(phone, nickname);
        String me = TestBackend.account(UserInfo.user_token);
        main = map(me);
        return me;
    }

    /** The main map tab of the signed-in user (UserInfo.user_token), near the owners' bubbles. */
    public static MainActivity map(String me) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", me).commit();
        at(30.2741, 120.1551);
        // the me tab keeps it when it loads the user's profile
        UserInfo.avatar = "";
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.map) != null));
        // the tab asks for the people near the user a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** A new user whose text bubble is on the map near the others; answers its token. */
    private String owner(String phone, String nickname, String text) throws Exception {
        if (ims == null) {
            TestBackend.start();
            ims = TestBackend.ims();
            server = TestBackend.startIm(ims);
            TestBackend.server().bubblePush = server::pushBubble;
        }
        String token = signUp(phone, nickname);
        post("/position/pins", token, "city", "杭州市", "lat", "30.2744", "lng", "120.1551", "radius", "10", "sex", "99");
        post("/bubble/release", token, "contentType", "1", "content", text, "contentLength", "0",
                "lat", "30.2744", "lng", "120.1551", "city", "杭州市", "anonymous", "0");
        return token;
    }

    /** The owner's bubble on the map. */
    private static MapBubblePersonView bubbleOf(MainActivity main, String owner) throws InterruptedException {
        MapBubblePersonView[] person = new MapBubblePersonView[1];
        assertTrue("bubble on the map", TestBackend.await(() -> {
            for (MapBubblePersonView p : find(main.getMapShowView(), MapBubblePersonView.class)) {
                person[0] = owner.equals(p.getBubbleowenr()) && !p.getBubbleid().isEmpty() ? p : person[0];
            }
            return person[0] != null;
        }));
        return person[0];
    }

    /** The owner's bubble grabbed: its chat, over the connected bubble connection. */
    public static BubbleChatView grab(MainActivity main, String owner) throws InterruptedException {
        MapBubblePersonView person = bubbleOf(main, owner);
        // the chat's heads run their countdown rings for minutes: frames come as the clock moves
        ShadowChoreographer.setPaused(true);
        person.findViewById(R.id.rl_bubble).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue("chat open", await(() -> find(root, BubbleChatView.class).size() == 1));
        assertTrue("connected", await(() -> IMSClientBubbleBootstrap.getInstance().isActive() && !UserInfo.Rsakey.isEmpty()));
        return find(root, BubbleChatView.class).get(0);
    }

    /**
     * Closes the bubble chats still open over the main screen (if opened) by their close button,
     * which cancels their countdown timers; the screen's own close leaves them ticking.
     */
    public static void closeChats(MainActivity main) {
        if (main != null) {
            for (BubbleChatView chat : find(main.getWindow().getDecorView(), BubbleChatView.class)) {
                chat.findViewById(R.id.ll_zzz).performClick();
            }
        }
    }

    /** The seconds the chat's countdown shows ("4分59秒", "59秒"), or -1 before it shows. */
    private static long left(BubbleChatView chat) {
        String t = ((TextView) chat.findViewById(R.id.tx_timesy)).getText().toString();
        int m = t.indexOf('分');
        return !t.endsWith("秒") ? -1 : (m < 0 ? 0 : Long.parseLong(t.substring(0, m)) * 60) + Long.parseLong(t.substring(m + 1, t.length() - 1));
    }

    /** Whether the view comes to show the text. */
    private static boolean shows(View view, String text) throws InterruptedException {
        return await(() -> shown(view, text));
    }

    /** Whether the view, laid out, shows the text. */
    private static boolean shown(View view, String text) {
        layout(view);
        for (TextView t : find(view, TextView.class)) {
            if (text.equals(t.getText().toString()) && t.isShown()) {
                return true;
            }
        }
        return false;
    }

    /** The view, its window laid out. */
    private static View layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * As TestBackend.await, in steps of the main looper's clock: the chat's heads run their
     * countdown rings for minutes, so the looper is never idle.
     */
    public static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The user's bubble connection (one at a time in this process). */
    private void connect(String userId, IMSBubbleEventListener listener) throws InterruptedException {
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
