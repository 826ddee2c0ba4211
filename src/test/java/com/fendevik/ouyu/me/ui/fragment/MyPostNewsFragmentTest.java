/*
 * Exercises the "me" tab's list of the user's own posts against a running back end, with all posts
 * published by a freshly signed-up user. The tests cover deleting a post through its row menu and
 * confirmation dialog, sharing a picture post to QQ, and two cases where the list is emptied and
 * page 1 is asked for again. Those two cases are coming back to the tab and pinning a post. In
 * them, TestBackend.hold keeps the page-1 answer waiting while the holding flag is set, so the
 * screen can be checked between emptying and refilling. The answer latch is counted down in a
 * finally block, so the held request ends even when an assert fails. The tests share the static
 * UserInfo.user_token, Constants.HOME_SELECT_POSITION and the OkUtils client. That client's
 * dispatcher reports zero running calls when the screen has no request in flight.
 */
package com.fendevik.ouyu.me.ui.fragment;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The own-post menu of the "me" tab's post list acts on the post at the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostNewsFragmentTest {

    /**
     * The back end is started once for the class and serves every test.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void deletingOwnPostRemovesItFromListAndBackEnd() throws Exception {
        String token = signUp("13800000111");
        // The post exists before the token is set and the screen opens, so the first page the tab
        // loads already holds it.
        post("/essay/release", token, "content", "a post to take back", "mediaType", "0", "status", "1");
        UserInfo.user_token = token;

        MainActivity main = MeFragmentTest.meTab();
        View decor = main.getWindow().getDecorView();
        // the list loads again once the tab has the user's id: a page answered after the delete brings the post back
        SharedPreferences prefs = main.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // The empty default for "uid" keeps this wait going until the tab has stored the user's
        // id. The running-call check waits out every page request still in flight.
        assertTrue("post listed", TestBackend.await(() -> shows(decor, "a post to take back")
                && !prefs.getString("uid", "").isEmpty() && OkUtils.getInstance().dispatcher().runningCallsCount() == 0));

        RecyclerView list = main.findViewById(R.id.recyclerView);
        // findViewById on the list returns the first matching view among its rows, which is the
        // only post here.
        list.findViewById(R.id.iv_operate).performClick();
        // The menu's rows are wired 200 ms after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        decor.findViewById(R.id.rl_delete).performClick();
        // The latest dialog is the delete confirmation, and its OK button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        assertTrue("gone from the list", TestBackend.await(() -> list.getAdapter().getItemCount() == 0));
        // The back end's own page 1 is read with the same token, so this check does not depend on
        // what the screen shows.
        assertEquals("gone from the back end", 0, post("/user/dynamic", token, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void aPicturePostTappedToQqIsShared() throws Exception {
        // Waits until MyApplication's getHtmlBean returns non-null, before the user is signed up.
        assertTrue("the page list", TestBackend.await(() -> MyApplication.getInstance().getHtmlBean() != null));
        String token = signUp("13900000331");
        // The post goes out as a JSON body because its mediaSources field is an array of objects,
        // here one picture with mediaType 1 and a relative path.
        JsonObject picture = new JsonObject();
        picture.addProperty("mediaType", "1");
        picture.addProperty("mediaPath", "posts/lake.jpg");
        JsonObject body = new JsonObject();
        body.addProperty("content", "a lake in the rain");
        body.addProperty("mediaType", "1");
        body.addProperty("status", "1");
        body.add("mediaSources", new JsonArray());
        body.getAsJsonArray("mediaSources").add(picture);
        // The call runs synchronously on the test thread against the address in the ouyu.server
        // system property. Its response is closed at once, since only the side effect matters.
        OkUtils.getInstance().newCall(new Request.Builder().url(System.getProperty("ouyu.server") + "/essay/release")
                .header("access-token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build()).execute().close();
        UserInfo.user_token = token;

        MainActivity main = MeFragmentTest.meTab();
        View decor = main.getWindow().getDecorView();
        assertTrue("post listed", TestBackend.await(() -> shows(decor, "a lake in the rain")));
        // The first row's share view is tapped, and the main looper is then advanced 200 ms so the
        // share panel's rows take taps.
        main.findViewById(R.id.recyclerView).findViewById(R.id.ll_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        decor.findViewById(R.id.rl_share_qq).performClick();
        // Running the queued main-thread work lets the share attempt end and post its toast.
        shadowOf(Looper.getMainLooper()).idle();

        // no QQ client is here, so the share goes out and fails
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackToTheMeTabLeavesNoRowOfTheEmptiedList() throws Exception {
        String token = signUp("13900000371");
        post("/essay/release", token, "content", "morning tea", "mediaType", "0", "status", "1");
        post("/essay/release", token, "content", "evening rain", "mediaType", "0", "status", "1");
        // holding starts false, so page requests pass straight through until it is set. The third
        // latch handed to hold is not waited on in this test.
        AtomicBoolean holding = new AtomicBoolean();
        CountDownLatch answer = new CountDownLatch(1);
        TestBackend.hold("/user/dynamic", token, holding, new CountDownLatch(1), answer);
        UserInfo.user_token = token;
        int start = Constants.HOME_SELECT_POSITION;
        // The tab index is switched to the "me" tab only while setup creates MainActivity. It is
        // restored right after, so later tests see their starting value.
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_ME;
        ActivityController<MainActivity> screen = TestBackend.screen(MainActivity.class).setup();
        Constants.HOME_SELECT_POSITION = start;
        View decor = screen.get().getWindow().getDecorView();
        assertTrue("posts listed", TestBackend.await(() -> shows(decor, "morning tea") && shows(decor, "evening rain")
                && OkUtils.getInstance().dispatcher().runningCallsCount() == 0));
        // the last answers' rows are handed to the list before the tab is left
        shadowOf(Looper.getMainLooper()).idle();

        // back from another screen, the tab empties its list and asks for page 1, whose answer is slow
        holding.set(true);
        try {
            // A full leave-and-return cycle, the same one returning from another screen drives.
            screen.pause().stop().restart().start().resume();
            // Exactly one running call means the held page-1 request is now in flight.
            assertTrue(TestBackend.await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 1));
            // 100 ms of main-looper time lets the emptied list lay out before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // a row still shown would act on a post the list no longer holds (deleting it crashes)
            assertFalse("no row of the emptied list", shows(decor, "morning tea"));
        } finally {
            answer.countDown();
        }
        // Once the answer is released both posts come back, so the hold only delayed the reply and
        // lost nothing.
        assertTrue("listed again", TestBackend.await(() -> shows(decor, "morning tea") && shows(decor, "evening rain")));
    }

    @Test
    public void pinningAPostLeavesNoRowOfTheEmptiedList() throws Exception {
        String token = signUp("13900000376");
        post("/essay/release", token, "content", "bread at dawn", "mediaType", "0", "status", "1");
        post("/essay/release", token, "content", "a kite on the hill", "mediaType", "0", "status", "1");
        AtomicBoolean holding = new AtomicBoolean();
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        TestBackend.hold("/user/dynamic", token, holding, asked, answer);
        UserInfo.user_token = token;
        MainActivity main = MeFragmentTest.meTab();
        View decor = main.getWindow().getDecorView();
        SharedPreferences prefs = main.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // This is the same wait as in the delete test: rows shown, "uid" stored and no request in
        // flight. Without it, a late page could refill the list during the pin.
        assertTrue("posts listed", TestBackend.await(() -> shows(decor, "bread at dawn") && shows(decor, "a kite on the hill")
                && !prefs.getString("uid", "").isEmpty() && OkUtils.getInstance().dispatcher().runningCallsCount() == 0));
        // The first row's own-post menu is opened, and 300 ms later its rows are wired.
        main.findViewById(R.id.recyclerView).findViewById(R.id.iv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // once pinned, the list empties and asks for page 1, whose answer is slow
        holding.set(true);
        try {
            decor.findViewById(R.id.rl_top).performClick();
            // The asked latch reaching zero shows the held page-1 request reached the back end
            // after the pin.
            assertTrue(TestBackend.await(() -> asked.getCount() == 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The pinned post's row must be gone while its page-1 answer is still held.
            assertFalse("no row of the emptied list", shows(decor, "bread at dawn"));
        } finally {
            answer.countDown();
        }
        // Both posts are listed again once the held answer goes through.
        assertTrue("listed again", TestBackend.await(() -> shows(decor, "bread at dawn") && shows(decor, "a kite on the hill")));
    }
}
