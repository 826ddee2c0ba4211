package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.activity.ui.TopicReleaseActivityTest.toast;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.ui.PKProofActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.dataRequest.DiamondUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.backend.WalletPaths;

/**
 * A PK: the doer of a gift task refused as unfulfilled challenges its owner from the row the back
 * end sends to their one-to-one chat, the owner takes it up from the row the challenge sends; in
 * the PK's group chat a vote is cast and evidence is submitted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatForPkGrounpActivityTest {
    private ImServer im;
    private String ims;
    private String a;
    private String b;

    /** The IM stand-in, which the back end sends the task and PK rows through. */
    @Before
    public void start() throws Exception {
        TestBackend.start();
        ims = TestBackend.ims();
        im = TestBackend.startIm(ims);
        TestBackend.server().imPush = im::push;
    }

    /** The message database outlives the test (a process-wide instance): this test's rows go. */
    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(im);
        ChatForSingleActivityTest.forget(a, b);
        TestBackend.closeScreens();
    }

    @Test
    public void aChallengeIsTakenUpVotedOnAndProved() throws Exception {
        String tokenA = signUp("13800001551");
        String tokenB = signUp("13800001552");
        post("/user/uploadBasicInfo", tokenA, "nickname", "Lin");
        post("/user/uploadBasicInfo", tokenB, "nickname", "Mei");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(tokenB);
        refused(tokenA, tokenB, "一起看日出");
        Context app = RuntimeEnvironment.getApplication();

        // the doer's chat row, sent by the back end, offers a PK over the gift
        asDoer(tokenA);
        Intent pk = tap(b, "没收到礼物？和Ta PK！>>", 1);
        assertEquals(ChatForPkGrounpActivity.class.getName(), pk.getComponent().getClassName());
        assertEquals(1, pk.getIntExtra("iscreate", 0));
        String pkId = pk.getStringExtra("pkid");

        // the challenged one takes it up from the message the challenge left
        ChatForSingleActivityTest.as(app, b, tokenB, ims);
        Intent taken = tap(a, "Ta发起了PK，快去迎战！>>", 1);
        assertEquals(pk.getStringExtra("gid"), taken.getStringExtra("gid"));
        ChatForPkGrounpActivity chat = TestBackend.screen(ChatForPkGrounpActivity.class, taken).setup().get();
        assertTrue("the two sides", TestBackend.await(() -> "Lin".equals(((TextView) chat.findViewById(R.id.tx_left)).getText().toString())
                && "Mei".equals(((TextView) chat.findViewById(R.id.tx_right)).getText().toString())));
        assertTrue(((TextView) chat.findViewById(R.id.tx_djscc)).getText().toString().startsWith("PK倒计时：19"));
        // the two sides to vote for and the evidence list are on screen to tap
        laidOut(chat.getWindow().getDecorView());
        for (int id : new int[]{R.id.rl_pkleft, R.id.rl_pkright, R.id.iv_juzheng}) {
            assertTrue(chat.findViewById(id).getWidth() > 0 && chat.findViewById(id).getHeight() > 0);
        }
        chat.findViewById(R.id.rl_pkleft).performClick();
        assertTrue("voted", TestBackend.await(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, post("/partypk/detail", tokenB, "id", pkId).getAsJsonObject("data").get("creatorVotes").getAsInt());

        // evidence, from the PK chat's evidence list
        chat.findViewById(R.id.iv_juzheng).performClick();
        Activity list = TestBackend.screen(ZhengjuListActvity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.ll_more).performClick();
        Intent proofIntent = shadowOf(list).getNextStartedActivity();
        PKProofActivity proof = TestBackend.screen(PKProofActivity.class, proofIntent).setup().get();
        ((EditText) proof.findViewById(R.id.et_feed)).setText("礼物没有收到的截图");
        picture(proof);
        proof.findViewById(R.id.tv_submit).performClick();
        assertTrue("submitted", TestBackend.await(() -> proof.isFinishing()));
        assertEquals("提交成功", toast());
        shadowOf(list).receiveResult(proofIntent, 10, null);
        assertTrue("listed", TestBackend.await(() -> shows(list.getWindow().getDecorView(), "礼物没有收到的截图")));
    }

    /** Two gift tasks between the same two users, each refused: a PK over each, each its task's. */
    @Test
    public void eachGiftTaskHasItsOwnPk() throws Exception {
        String tokenA = signUp("13800001553");
        String tokenB = signUp("13800001554");
        a = TestBackend.account(tokenA);
        b = TestBackend.account(tokenB);
        asDoer(tokenA);
        String first = refused(tokenA, tokenB, "一起看日出");
        Intent pk1 = tap(b, "没收到礼物？和Ta PK！>>", 1);
        String second = refused(tokenA, tokenB, "一起看日落");
        Intent pk2 = tap(b, "没收到礼物？和Ta PK！>>", 2);
        assertEquals(1, pk1.getIntExtra("iscreate", 0));
        assertEquals(1, pk2.getIntExtra("iscreate", 0));
        // each PK is its task's: challenging over that task again gives it back
        for (String[] pk : new String[][]{{first, pk1.getStringExtra("pkid")}, {second, pk2.getStringExtra("pkid")}}) {
            assertEquals(pk[1], post("/partypk/release", tokenA, "userId", b, "missionId", pk[0]).getAsJsonObject("data").get("pkId").getAsString());
        }
    }

    @Test
    public void aClosedPkChatStopsAskingForAnUnreachableCard() throws Exception {
        String tokenA = signUp("13900000304");
        String tokenB = signUp("13900000305");
        post("/user/uploadBasicInfo", tokenA, "nickname", "Lin");
        JsonObject pk = post("/partypk/release", tokenA, "userId", TestBackend.account(tokenB)).getAsJsonObject("data");
        String gid = pk.get("groupId").getAsString();
        ChatForTopicGrounpActivityTest.unreachableCard(gid);
        ChatForSingleActivityTest.as(RuntimeEnvironment.getApplication(), TestBackend.account(tokenA), tokenA, ims);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForPkGrounpActivity.class).putExtra("gid", gid)
                .putExtra("pkid", pk.get("pkId").getAsString()).putExtra("owner", TestBackend.account(tokenA)).putExtra("iscreate", 1);
        ActivityController<ChatForPkGrounpActivity> chat = TestBackend.screen(ChatForPkGrounpActivity.class, intent).setup();
        assertTrue("the PK shown", TestBackend.await(() -> "Lin".equals(((TextView) chat.get().findViewById(R.id.tx_left)).getText().toString())));
        // the rules' button asks for the user's card
        ShadowDialog.getLatestDialog().findViewById(R.id.tx_zdl).performClick();

        // the chat left: nothing asks for the card any more
        chat.get().finish();
        chat.pause().stop().destroy();
        assertTrue("no request left", TestBackend.await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0));
    }

    /** b's wish with a gift; a does it, and b refuses it as unfulfilled (the steps as the chats send them): its task. */
    private static String refused(String tokenA, String tokenB, String wish) throws Exception {
        String a = TestBackend.account(tokenA);
        String b = TestBackend.account(tokenB);
        diamonds(tokenB, b);
        post("/bubble/release", tokenB, "contentType", "1", "content", wish, "contentLength", "0",
                "lat", "30.2744", "lng", "120.1551", "city", "杭州市", "anonymous", "0", "giftId", "1");
        String bubbleId = post("/search/bubble", tokenA, "condition", wish, "latitude", "30.2744", "longitude", "120.1551")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("bubble").get("bubbleId").getAsString();
        post("/mission/trigger", tokenB, "bubbleId", bubbleId, "owner", b, "chatter", a);
        diamonds(tokenA, a);
        post("/balance/redeemDiamondForPinkDiamond", tokenA, "diamond", "10");
        post("/mission/grab", tokenA, "bubbleId", bubbleId, "owner", b);
        post("/mission/agree", tokenB, "bubbleId", bubbleId, "userId", a);
        String missionId = post("/mission/queryUser", tokenA, "userId", b).getAsJsonObject("data").get("missionId").getAsString();
        post("/mission/fulfill", tokenA, "missionId", missionId);
        post("/mission/rejectFulfill", tokenB, "missionId", missionId);
        return missionId;
    }

    /** The doer signed in, with the task rows' prices from the config MainActivity loads. */
    private void asDoer(String token) throws Exception {
        ChatForSingleActivityTest.as(RuntimeEnvironment.getApplication(), TestBackend.account(token), token, ims);
        DiamondUtils.getDiamondConfig(null, new Handler(Looper.getMainLooper()));
        assertTrue("config", TestBackend.await(() -> DiamondUtils.getDto() != null));
    }

    /** Diamonds bought (the payment service's notice only a test gives). */
    private static void diamonds(String token, String account) throws Exception {
        post("/order/taskPay", token, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        WalletPaths.paid(TestBackend.server(), account);
    }

    /** Opens the signed-in user's chat with the peer and taps its n-th PK row once n are shown. */
    private static Intent tap(String peer, String row, int n) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForSingleActivity.class)
                .putExtra("nickName", "").putExtra("userId", peer).putExtra("headicon", "");
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        assertTrue("row shown", TestBackend.await(() -> laidOut(root) && find(root, row, new ArrayList<>()).size() >= n));
        while (shadowOf(chat).getNextStartedActivity() != null) {
            // what the chat opened on its own
        }
        find(root, row, new ArrayList<>()).get(n - 1).performClick();
        assertTrue("PK chat opened", TestBackend.await(() -> shadowOf(chat).peekNextStartedActivity() != null));
        return shadowOf(chat).getNextStartedActivity();
    }

    private static List<View> find(View view, String text, List<View> found) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    private static boolean laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    /** A picture picked in the gallery the add tile opens, as the picker hands it back. */
    private static void picture(Activity activity) throws Exception {
        laidOut(activity.getWindow().getDecorView());
        ((RecyclerView) activity.findViewById(R.id.rv_photo)).getChildAt(0).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File file = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia(file.getPath(), "image/png", 40, 30, 0);
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
    }
}
