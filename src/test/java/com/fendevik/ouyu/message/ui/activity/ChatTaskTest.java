package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.as;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.forget;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.laidOut;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.qiaoyu.BubbleChatTest;
import com.fendevik.ouyu.qiaoyu.view.BubbleChatView;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.fendevik.ouyu.view.ChatMessageTypeBubbleApllyMyTaskView;
import com.fendevik.ouyu.view.ChatMessageTypeBubbleTaskView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import server.backend.WalletPaths;

/**
 * A bubble's task starts in the one-to-one chat that the bubble chat's friend row opens: the one who
 * grabbed the bubble gets the task row over the IM connection and grabs the task (paid in pink
 * diamonds), and the owner gets the request and agrees; the doer reports it done and the owner
 * confirms it (then rates the doer) or refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTaskTest {
    private ImServer im;
    private String ims;
    private String a;
    private String b;
    private String tokenA;
    private String tokenB;
    private MainActivity main;

    @After
    public void stop() throws InterruptedException {
        ShadowChoreographer.setPaused(false);
        TestBackend.stopIm(im);
        forget(a, b);
        BubbleChatTest.closeChats(main);
        TestBackend.closeScreens();
    }

    @Test
    public void theTaskStepsReachBothSides() throws Exception {
        wish("13900000141", "Ann141", "13900000142", "Bo142", "一起看日出", "看日出");
        Context app = RuntimeEnvironment.getApplication();

        // friends, the other side grabs the bubble on the map and opens the chat from the bubble chat's friend row
        post("/user/follow", tokenA, "user_id", b);
        post("/user/follow", tokenB, "user_id", a);
        UserInfo.user_token = tokenB;
        main = BubbleChatTest.map(b);
        BubbleChatView bubbleChat = BubbleChatTest.grab(main, a);
        assertTrue("friends", BubbleChatTest.await(() -> bubbleChat.findViewById(R.id.rl_isfirend).isShown()));
        bubbleChat.findViewById(R.id.rl_isfirend).performClick();
        Intent toA = shadowOf(main).getNextStartedActivity();

        // (the bubble chat's heads run on: the waits below move the clock, as BubbleChatTest's do)
        // the chat the row opens starts the task: its row shows (its price from the config MainActivity loads)
        as(app, b, tokenB, ims);
        assertTrue("config", BubbleChatTest.await(() -> DiamondUtils.getDto() != null));
        ChatForSingleActivity chatB = TestBackend.screen(ChatForSingleActivity.class, toA).setup().get();
        View rootB = chatB.getWindow().getDecorView();
        ChatMessageTypeBubbleTaskView[] row = new ChatMessageTypeBubbleTaskView[1];
        assertTrue("task row", BubbleChatTest.await(() -> laidOut(rootB)
                && (row[0] = find(rootB, ChatMessageTypeBubbleTaskView.class).stream().findFirst().orElse(null)) != null));

        // no pink diamonds: the grab is refused
        row[0].findViewById(R.id.rl_paytask).performClick();
        assertTrue("refused", BubbleChatTest.await(() -> "粉钻不足！".equals(ShadowToast.getTextOfLatestToast())));

        // with pink diamonds bought (the payment service's notice only a test gives) it is grabbed
        pinkDiamonds();
        row[0].findViewById(R.id.rl_paytask).performClick();

        // the owner's chat gets the request and agrees, once the chat has its messages from the answer to its
        // profile query (that says they are friends): a request that came over IM first is shown at once, and
        // the load then builds the rows anew, leaving a row tapped before it off the screen
        as(app, a, tokenA, ims);
        ChatForSingleActivity chatA = TestBackend.screen(ChatForSingleActivity.class, chat(app, "Bo142", b)).setup().get();
        View rootA = chatA.getWindow().getDecorView();
        ChatMessageTypeBubbleApllyMyTaskView[] request = new ChatMessageTypeBubbleApllyMyTaskView[1];
        assertTrue("request row", BubbleChatTest.await(() -> chatA.txIsfirend.isShown() && laidOut(rootA)
                && (request[0] = find(rootA, ChatMessageTypeBubbleApllyMyTaskView.class).stream().findFirst().orElse(null)) != null));
        assertEquals("90", post("/diamond/balance", tokenB).getAsJsonObject("data").get("balance").getAsString());
        request[0].findViewById(R.id.tx_start).performClick();
        assertTrue("agreed", BubbleChatTest.await(() -> laidOut(rootA) && shows(rootA, "正在进行中...")));
        assertEquals("0", post("/mission/queryUser", tokenB, "userId", a).getAsJsonObject("data").get("status").getAsString());

        // the doer, back in the chat, says it is done; the owner, back in the chat, refuses it
        as(app, b, tokenB, ims);
        ChatForSingleActivity doer = TestBackend.screen(ChatForSingleActivity.class, chat(app, "Ann141", a)).setup().get();
        assertTrue("finish", BubbleChatTest.await(() -> doer.llStatusIng.getVisibility() == View.GONE && doer.txFinishtask.isShown()));
        doer.txFinishtask.performClick();
        assertTrue("waiting", BubbleChatTest.await(() -> doer.llShouqi.getVisibility() == View.GONE && doer.llWattingSurefinish.isShown()));
        as(app, a, tokenA, ims);
        ChatForSingleActivity owner = TestBackend.screen(ChatForSingleActivity.class, chat(app, "Bo142", b)).setup().get();
        View rootOwner = owner.getWindow().getDecorView();
        assertTrue("judge", BubbleChatTest.await(() -> owner.llWattingSurefinish.getVisibility() == View.GONE && owner.llSurefinish.isShown()
                && laidOut(rootOwner) && !find(rootOwner, ChatMessageTypeBubbleApllyMyTaskView.class).isEmpty()));
        owner.txSurenofinish.performClick();
        assertTrue("not done", BubbleChatTest.await(() -> laidOut(rootOwner) && shows(rootOwner, "未完成")));
        as(app, b, tokenB, ims);
        View rootDoer = doer.getWindow().getDecorView();
        assertTrue("told", BubbleChatTest.await(() -> laidOut(rootDoer) && shows(rootDoer, "对方表示你还没有完成TA的愿望")));
    }

    /** A task done and confirmed: the owner rates the doer, and the doer's chat says the wish came true. */
    @Test
    public void aConfirmedTaskIsRated() throws Exception {
        String bubbleId = wish("13900000143", "Ann143", "13900000144", "Bo144", "一起放风筝", "放风筝");
        // the steps before, as the chats send them
        post("/mission/trigger", tokenA, "bubbleId", bubbleId, "owner", a, "chatter", b);
        pinkDiamonds();
        post("/mission/grab", tokenB, "bubbleId", bubbleId, "owner", a);
        post("/mission/agree", tokenA, "bubbleId", bubbleId, "userId", b);
        post("/mission/fulfill", tokenB, "missionId", post("/mission/queryUser", tokenB, "userId", a)
                .getAsJsonObject("data").get("missionId").getAsString());

        Context app = RuntimeEnvironment.getApplication();
        as(app, a, tokenA, ims);
        ChatForSingleActivity owner = TestBackend.screen(ChatForSingleActivity.class, chat(app, "Bo144", b)).setup().get();
        assertTrue("judge", TestBackend.await(() -> owner.llWattingSurefinish.getVisibility() == View.GONE && owner.llSurefinish.isShown()));
        owner.txSurefinish.performClick();
        assertTrue("rating", TestBackend.await(() -> owner.rlComment.isShown()));
        owner.findViewById(R.id.rl_pf5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        owner.findViewById(R.id.tx_surecomment).performClick();
        assertTrue("rated", TestBackend.await(() -> "评论成功~".equals(ShadowToast.getTextOfLatestToast())));
        as(app, b, tokenB, ims);
        View rootB = TestBackend.screen(ChatForSingleActivity.class, chat(app, "Ann143", a)).setup().get().getWindow().getDecorView();
        assertTrue("told", TestBackend.await(() -> laidOut(rootB) && shows(rootB, "愿望已完成")));
    }

    /**
     * The back end and the IM stand-in (which hands on the back end's steps); user a's bubble with
     * the wish, released near user b; answers the bubble's id as b's search finds it.
     */
    private String wish(String phoneA, String nameA, String phoneB, String nameB, String text, String search) throws Exception {
        TestBackend.start();
        ims = TestBackend.ims();
        im = TestBackend.startIm(ims);
        TestBackend.server().imPush = im::push;
        TestBackend.server().bubblePush = im::pushBubble;
        tokenA = signUp(phoneA, nameA);
        tokenB = signUp(phoneB, nameB);
        a = TestBackend.account(tokenA);
        b = TestBackend.account(tokenB);
        post("/position/pins", tokenA, "city", "杭州市", "lat", "30.2744", "lng", "120.1551", "radius", "10", "sex", "99");
        post("/bubble/release", tokenA, "contentType", "1", "content", text, "contentLength", "0",
                "lat", "30.2744", "lng", "120.1551", "city", "杭州市", "anonymous", "0");
        return post("/search/bubble", tokenB, "condition", search, "latitude", "30.2744", "longitude", "120.1551")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonObject("bubble").get("bubbleId").getAsString();
    }

    /** User b buys diamonds (the payment service's notice only a test gives) and turns 10 into pink diamonds. */
    private void pinkDiamonds() throws Exception {
        post("/order/taskPay", tokenB, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        WalletPaths.paid(TestBackend.server(), b);
        post("/balance/redeemDiamondForPinkDiamond", tokenB, "diamond", "10");
    }

    private static Intent chat(Context app, String nickname, String user) {
        return new Intent(app, ChatForSingleActivity.class).putExtra("nickName", nickname).putExtra("userId", user).putExtra("headicon", "");
    }
}
