/*
 * Drives a one-to-one chat screen against the test back end. It signs up two accounts, makes the
 * second the signed-in user, and opens the chat with the first. Each menu step goes through
 * openMenu, so every row is tapped on a freshly built menu. The effects are then checked through
 * back-end calls polled with TestBackend.await.
 */
package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The more menu of a one-to-one chat with someone never messaged: its follow row follows the peer,
 * its report row opens the report screen about the peer, its block row puts the peer on the block
 * list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreMenuTest {
    /**
     * The DAO comes from the application singleton, so its rows persist across tests until stop
     * deletes them.
     */
    private final ConversationDao conversations = MyApplication.getInstance().getConversationDatabase().getConversationDao();
    private String a;
    private String b;

    /**
     * The conversation database outlives the test: this test's row goes.
     */
    @After
    public void stop() throws InterruptedException {
        if (a != null && b != null) {
            // The lookup passes b then a, and toArray turns the found list into the array that
            // delete takes; it runs only once both ids were set by the test.
            conversations.delete(conversations.getConverstaionByFromId(b, a).toArray(new ConversationData[0]));
        }
        TestBackend.closeScreens();
    }

    @Test
    public void theMoreMenuFollowsReportsAndBlocksThePeer() throws Exception {
        TestBackend.start();
        String tokenB = signUp("13900000091");
        // This nickname matches the "nickName" extra that the chat intent passes below.
        post("/user/uploadBasicInfo", tokenB, "nickname", "Bo91");
        b = TestBackend.account(tokenB);
        String tokenA = signUp("13900000092");
        // The token goes into UserInfo and the id goes into the "ouyu" preferences under "uid";
        // commit writes synchronously, so both are in place before the screen is set up.
        UserInfo.user_token = tokenA;
        a = TestBackend.account(tokenA);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", a).commit();
        // a new chat (never messaged), as the peer's page opens it
        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Bo91").putExtra("userId", b).putExtra("isouyu", 0).putExtra("headicon", "");
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, intent).setup().get();

        openMenu(chat).getRlFllow().performClick();
        // The follow request completes asynchronously, so the check polls myFollowed until its
        // response text contains b.
        assertTrue("followed", TestBackend.await(() -> followed(tokenA, b)));

        openMenu(chat).getRlJubao().performClick();
        // The report row opens a dialog, and its rl_ggsr row starts JubaoActivity with the peer's
        // id and report type "2".
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_ggsr).performClick();
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(b, report.getStringExtra("id"));
        assertEquals("2", report.getStringExtra("jubaotype"));

        openMenu(chat).getRlAddblack().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the block finishes the chat screen, and only after that is the back-end block
        // list checked for b.
        assertTrue("blocked", TestBackend.await(() -> chat.isFinishing()));
        assertTrue(post("/user/blockList", tokenA).toString().contains(b));
    }

    /**
     * The more button, then the time the screen waits before it sets the rows.
     */
    private static com.fendevik.ouyu.view.ChatMoreDialog openMenu(ChatForSingleActivity chat) throws Exception {
        // Clearing the field makes the wait below succeed only for the dialog this click builds,
        // not one left from an earlier step.
        chat.newsMoreDialog = null;
        chat.findViewById(R.id.ll_more2).performClick();
        assertTrue("menu rows set", TestBackend.await(() -> {
            // Each poll advances the main looper by 100 ms so the delayed row setup can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return chat.newsMoreDialog != null && chat.newsMoreDialog.getRlAddblack() != null
                    && chat.newsMoreDialog.getRlAddblack().hasOnClickListeners();
        }));
        return chat.newsMoreDialog;
    }

    private static boolean followed(String token, String b) {
        try {
            return post("/user/myFollowed", token).toString().contains(b);
        } catch (Exception e) {
            // Checked exceptions from post are wrapped because the await lambda cannot throw them.
            throw new RuntimeException(e);
        }
    }
}
