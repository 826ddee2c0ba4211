/*
 * Opens PersonHomePageActivity for one signed-up user while UserInfo.user_token holds a second
 * user's token, then checks what the page loads from the test back end. The tests cover which
 * posts are listed, the visit count, the list after recreation, a like that makes the two users
 * friends, and the emptied list while a like's reloads are held back. post, signUp and shows come
 * from MeFragmentTest, and signUp's result is used as a token. Each test uses its own phone
 * numbers, so data one test leaves on the shared back end does not affect another.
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

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.utils.OkUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A user's page lists the posts of that user the visitor may see, and counts the visit.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonHomePageActivityTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void theUserPageListsThatUsersPublicPostsAndCountsTheVisit() throws Exception {
        // The owner releases one post with status "1" and one with "0"; the page must list only
        // the first.
        String owner = signUp("13800000201");
        post("/user/uploadBasicInfo", owner, "nickname", "Mei");
        post("/essay/release", owner, "content", "tea at noon", "mediaType", "0", "status", "1");
        post("/essay/release", owner, "content", "a note to myself", "mediaType", "0", "status", "0");
        // The page takes the account field as its uid extra, not the owner's token.
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("account").getAsString();
        // Switching the global token to a second user makes the page's requests come from a
        // visitor.
        UserInfo.user_token = signUp("13800000202");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomePageActivity.class).putExtra("uid", ownerId);
        PersonHomePageActivity page = TestBackend.screen(PersonHomePageActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();

        assertTrue("public post listed", TestBackend.await(() -> shows(root, "tea at noon")));
        // This is checked without await, after the public post has appeared, so the private post
        // had the same chance to load.
        assertFalse("private post not listed", shows(root, "a note to myself"));
        // Opening the page once must bring the owner's allCount to exactly "1".
        assertEquals("1", post("/user/traceCount", owner).getAsJsonObject("data").get("allCount").getAsString());
    }

    @Test
    public void theUserPageListsThePostsAgainAfterItIsRecreated() throws Exception {
        String owner = signUp("13800000205");
        post("/essay/release", owner, "content", "rain on the roof", "mediaType", "0", "status", "1");
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = signUp("13800000206");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomePageActivity.class).putExtra("uid", ownerId);
        // The controller is kept so the same activity can be recreated below.
        ActivityController<PersonHomePageActivity> screen = TestBackend.screen(PersonHomePageActivity.class, intent).setup();
        assertTrue(TestBackend.await(() -> shows(screen.get().getWindow().getDecorView(), "rain on the roof")));

        // recreate rebuilds the activity, and the list is looked up in the new instance, which
        // must reload its single post.
        RecyclerView list = screen.recreate().get().findViewById(R.id.recyclerView);
        assertTrue("listed again", TestBackend.await(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void likingAUserWhoFollowsBackMakesFriends() throws Exception {
        String owner = signUp("13800000203");
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = signUp("13800000204");
        // The owner follows the viewer before the page opens, so the viewer's like completes a
        // mutual follow.
        post("/user/follow", owner, "user_id", post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data").get("account").getAsString());

        // As a post list's avatar opens it: the relationship ("3": the owner follows the viewer), the id, the row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomePageActivity.class)
                .putExtra("fship", "3").putExtra("uid", ownerId).putExtra("position", 0);
        PersonHomePageActivity page = TestBackend.screen(PersonHomePageActivity.class, intent).setup().get();
        // A non-null userNewsByUidFragment is taken as the sign that the page has loaded before
        // the like is tapped.
        assertTrue("the page loaded", TestBackend.await(() -> page.userNewsByUidFragment != null));
        page.findViewById(R.id.ll_bottom_like).performClick();

        assertTrue("the chat bar for friends", TestBackend.await(() -> page.findViewById(R.id.ll_bottom_chat).isShown()));
        assertEquals("喜欢成功！", ShadowToast.getTextOfLatestToast());
        // The back end must report relationship "1" for the pair after the like.
        assertEquals("1", post("/user/otherUserInfo", UserInfo.user_token, "user_id", ownerId).getAsJsonObject("data").get("relationship").getAsString());
        // The profile reloaded after the like keeps the two pages.
        assertTrue(TestBackend.await(() -> "1".equals(page.userInfoBean.getData().getRelationship())));
        assertEquals(2, page.vpp.getAdapter().getCount());
    }

    @Test
    public void likingAUserLeavesNoRowOfTheEmptiedList() throws Exception {
        String owner = signUp("13900000377");
        post("/essay/release", owner, "content", "swallows at dusk", "mediaType", "0", "status", "1");
        String ownerId = post("/user/userinfo", owner).getAsJsonObject("data").get("account").getAsString();
        String viewer = signUp("13900000378");
        // These three values are handed to TestBackend.hold for this viewer's list and profile
        // requests. The test waits for asked to reach zero after the like and releases answer in
        // the finally block. The profile's own latch is never awaited.
        AtomicBoolean holding = new AtomicBoolean();
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        TestBackend.hold("/user/essayList", viewer, holding, asked, answer);
        TestBackend.hold("/user/otherUserInfo", viewer, holding, new CountDownLatch(1), answer);
        UserInfo.user_token = viewer;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomePageActivity.class).putExtra("uid", ownerId);
        PersonHomePageActivity page = TestBackend.screen(PersonHomePageActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // The wait also requires OkUtils to have no running calls. That way the first loads finish
        // before holding is switched on and are not caught by it.
        assertTrue("post listed", TestBackend.await(() -> shows(root, "swallows at dusk")
                && OkUtils.getInstance().dispatcher().runningCallsCount() == 0));

        // once liked, the list empties and asks for page 1, whose answer is slow, as is the profile's
        holding.set(true);
        try {
            page.findViewById(R.id.ll_bottom_like).performClick();
            assertTrue(TestBackend.await(() -> asked.getCount() == 0));
            // Running the main looper for 100 ms lets the emptied list lay out while both replies
            // are still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse("no row of the emptied list", shows(root, "swallows at dusk"));
        } finally {
            // Counting down in finally releases the held replies even when an assertion above
            // fails.
            answer.countDown();
        }
        // the profile's answer rebuilds the pages, so the list is looked up again
        assertTrue("listed again", TestBackend.await(() -> ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0));
    }
}
