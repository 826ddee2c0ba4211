/*
 * Signs up an owner named Mei and a visitor, opens the owner's PersonHomePageActivity as the
 * visitor, and drives its menus, dialogs and photo grid. Each action is then checked against the
 * back end. open waits for the nickname and rejects any TextView that prints null; menuRow opens
 * the more popup and taps a row once the UI has settled. In the first test, following must come
 * before chatting, and blocking comes last because it closes the page.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.news.ui.activity.JubaoActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.backend.WalletPaths;

/**
 * Another user's page: its more menu follows, reports and blocks; the chat button opens the chat
 * with a mutual follower; a hidden photo's unlock needs pink diamonds.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonHomePageMenuTest {

    /**
     * Runs once, so all tests in this class share one back end.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * The page is opened with the uid extra only, so it starts with no relationship or row
     * information from a list.
     */
    private static PersonHomePageActivity open(String uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomePageActivity.class).putExtra("uid", uid);
        PersonHomePageActivity page = TestBackend.screen(PersonHomePageActivity.class, intent).setup().get();
        // Waiting for the nickname first, then idling the looper, lets later bindings finish
        // before the null check scans the views.
        assertTrue("profile shown", TestBackend.await(() -> shows(page.getWindow().getDecorView(), "Mei")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no field prints null", printsNull(page.getWindow().getDecorView()));
        return page;
    }

    /**
     * Walks the view tree depth-first and returns at the first TextView whose text contains
     * "null", which is what Java prints when a null String is concatenated into a label.
     */
    private static boolean printsNull(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains("null")) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (printsNull(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the more menu and taps one of its rows once they are wired. */
    private static void menuRow(PersonHomePageActivity page, int row) {
        // Idling first runs pending work that wires the more button. The 300 ms after the click
        // gives the popup time to appear before its row is looked up from the page's decor view.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        page.getWindow().getDecorView().findViewById(row).performClick();
    }

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void theMoreMenuFollowsReportsAndBlocksAndChatOpens() throws Exception {
        String owner = signUp("13800001111");
        post("/user/uploadBasicInfo", owner, "nickname", "Mei");
        // This class passes user_id as the page's uid, where PersonHomePageActivityTest uses
        // account.
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("user_id").getAsString();
        String visitor = signUp("13800001112");
        String visitorId = post("/user/userinfo", visitor).getAsJsonObject("data").get("user_id").getAsString();
        // The owner already follows the visitor, so following back from the menu makes them mutual
        // and should reveal the chat bar.
        post("/user/follow", owner, "user_id", visitorId);
        UserInfo.user_token = visitor;
        PersonHomePageActivity page = open(ownerId);

        menuRow(page, R.id.rl_fllow);
        View chat = page.findViewById(R.id.ll_bottom_chat);
        assertTrue("friends now", TestBackend.await(chat::isShown));
        assertEquals("1", post("/user/otherUserInfo", visitor, "user_id", ownerId).getAsJsonObject("data").get("relationship").getAsString());
        chat.performClick();
        Intent talk = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatForSingleActivity.class.getName(), talk.getComponent().getClassName());
        // The chat must be opened for the owner's user_id, passed as "userId".
        assertEquals(ownerId, talk.getStringExtra("userId"));

        menuRow(page, R.id.rl_jubao);
        // This dialog row starts JubaoActivity. For a user report the intent carries type 3 and
        // the owner's id as "id".
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_ggsr).performClick();
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(3, report.getIntExtra("type", 0));
        assertEquals(ownerId, report.getStringExtra("id"));

        // Blocking comes last because confirming it finishes the page, with result code 213.
        menuRow(page, R.id.rl_addblack);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("page closed", TestBackend.await(page::isFinishing));
        assertEquals(213, shadowOf(page).getResultCode());
        // The first entry on page 1 of the visitor's block list must be the owner.
        assertEquals(ownerId, post("/user/blockList", visitor, "page", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void aPostsMoreMenuReportsThePostAndBlocksItsAuthor() throws Exception {
        String owner = signUp("13800001115");
        post("/user/uploadBasicInfo", owner, "nickname", "Mei");
        post("/essay/release", owner, "content", "lanterns tonight", "mediaType", "0", "status", "1");
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("user_id").getAsString();
        String visitor = signUp("13800001116");
        UserInfo.user_token = visitor;
        PersonHomePageActivity page = open(ownerId);
        View root = page.getWindow().getDecorView();
        assertTrue("post listed", TestBackend.await(() -> shows(root, "lanterns tonight")));

        // The post row's own more button opens a separate menu, and its report sends the author's
        // id under "iduser" instead of "id".
        root.findViewById(R.id.iv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        root.findViewById(R.id.rl_jubao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_ggsr).performClick();
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(ownerId, report.getStringExtra("iduser"));

        root.findViewById(R.id.iv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Blocking from the post menu also finishes the page. This visitor is new, so the block
        // list must hold exactly one entry.
        root.findViewById(R.id.rl_addblack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("page closed", TestBackend.await(page::isFinishing));
        assertEquals(1, post("/user/blockList", visitor, "page", "1").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void aHiddenPhotoIsNotUnlockedWithoutPinkDiamonds() throws Exception {
        String owner = signUp("13800001113");
        post("/user/uploadBasicInfo", owner, "nickname", "Mei");
        // Two pictures are stored because the test taps ll_lock on the second one, at position 1.
        TestBackend.post("/user/updatePicture", owner, "pictures", "[\"img/a.jpg\",\"img/b.jpg\"]");
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("user_id").getAsString();
        String viewer = signUp("13800001114");
        UserInfo.user_token = viewer;
        PersonHomePageActivity page = open(ownerId);

        RecyclerView photos = page.findViewById(R.id.rv_photo);
        assertTrue(TestBackend.await(() -> photos.getAdapter().getItemCount() == 2));
        // Scrolling to position 1 and idling make sure that position has a view holder before its
        // lock is tapped.
        photos.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_lock).performClick();
        // A new viewer has no pink diamonds, so the unlock is refused with a toast.
        assertTrue(TestBackend.await(() -> "粉钻不足！".equals(ShadowToast.getTextOfLatestToast())));

        // Bought pink diamonds unlock it, though no main screen has fetched their prices.
        post("/order/taskPay", viewer, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        // The purchase is marked paid for this viewer's account before the redeem, so the viewer
        // has diamonds to spend.
        WalletPaths.paid(TestBackend.server(), TestBackend.account(viewer));
        post("/balance/redeemDiamondForPinkDiamond", viewer, "diamond", "10");
        // The same lock is tapped again on the same holder once the balance has changed.
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_lock).performClick();
        // The unlock is detected when R.id.group on that row becomes GONE.
        // findViewHolderForAdapterPosition can return null, so it is checked before its view is
        // read.
        assertTrue("photo unlocked", TestBackend.await(() -> photos.findViewHolderForAdapterPosition(1) != null
                && photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.group).getVisibility() == View.GONE));
    }
}
