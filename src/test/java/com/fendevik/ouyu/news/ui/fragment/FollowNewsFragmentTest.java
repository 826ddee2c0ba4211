/*
 * Robolectric tests of the follow list's more menu and of the block-list screen, run against the
 * test back end. Most tests go through followList: the viewer follows the author over HTTP and is
 * signed in through SPUtils and LoginUtils. MainActivity then opens on the news tab, and its pager
 * moves to the follow page until a post row shows. Tests click menu rows after idling the main
 * looper, then check the fragment's datas, toasts and BlackListActivity.
 * Constants.HOME_SELECT_POSITION is shared static state, which is set only while MainActivity is
 * built and is then restored.
 */
package com.fendevik.ouyu.news.ui.fragment;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.TestBackend.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.me.ui.activity.BlackListActivity;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The follow list's more menu: its follow row sends the author to the back end and marks the
 * author's posts as followed when the back end answers; its block row puts the author on the
 * block list, which the block-list screen shows and empties again.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowNewsFragmentTest {

    @BeforeClass
    public static void backend() throws IOException {
        // Starts the back end once for every test in the class.
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // Closes the main screen after each test, so the next test builds a fresh one.
        MeFragmentTest.closeMain();
    }

    @Test
    public void theMoreMenuFollowsTheAuthor() throws Exception {
        JsonObject author = signUp("13800000051");
        post("/essay/release", author.get("token").getAsString(), "content", "山间的溪流", "mediaType", "0", "status", "1");
        JsonObject viewer = signUp("13800000052");
        FollowNewsFragment list = followList(author, viewer);

        list.getView().findViewById(R.id.iv_operate).performClick();
        // The menu's rows are wired 200 ms after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        list.newsMoreDialog.getRlFllow().performClick();

        // Waits for the back end's answer, which sets the first post's author relationship to "2".
        assertTrue("the back end's answer", TestBackend.await(() -> "2".equals(list.datas.get(0).getAuthor().getRelationship())));
        assertEquals("喜欢成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDetailLeftUnfollowedAndLikedDropsTheAuthorsPosts() throws Exception {
        JsonObject author = signUp("13800000055");
        post("/essay/release", author.get("token").getAsString(), "content", "林间的小路", "mediaType", "0", "status", "1");
        FollowNewsFragment list = followList(author, signUp("13800000056"));

        // Feeds back a detail result with code 214 for position 0 and extras gz 2 and dz 1; the
        // list then drops the author's only post.
        list.onActivityResult(0, 214, new Intent().putExtra("posion", 0).putExtra("gz", 2).putExtra("dz", 1));
        assertTrue(list.datas.isEmpty());
    }

    @Test
    public void theMoreMenuBlocksTheAuthorAndTheBlockListUnblocks() throws Exception {
        JsonObject author = signUp("13800000053");
        post("/user/uploadBasicInfo", author.get("token").getAsString(), "nickname", "溪边人");
        post("/essay/release", author.get("token").getAsString(), "content", "山间的溪流", "mediaType", "0", "status", "1");
        FollowNewsFragment list = followList(author, signUp("13800000054"));

        list.getView().findViewById(R.id.iv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The block row opens a BlacklistDialog, and confirming it sends the block.
        list.newsMoreDialog.getRlAddblack().performClick();
        ((BlacklistDialog) ShadowDialog.getLatestDialog()).getTv_ok().performClick();
        assertTrue("the author's posts left out", TestBackend.await(() -> list.datas.isEmpty()));

        // Built without an intent, so it lists the blocks of the viewer who is signed in.
        BlackListActivity blocked = TestBackend.screen(BlackListActivity.class).setup().get();
        RecyclerView rows = blocked.findViewById(R.id.recyclerView);
        assertTrue("the author listed", TestBackend.await(() -> rows.getChildCount() == 1
                && "溪边人".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString())));

        // Selecting the row and then deleting unblocks the author, which leaves the empty-state
        // view visible.
        blocked.findViewById(R.id.iv_select).performClick();
        blocked.findViewById(R.id.rb_delete).performClick();
        assertTrue("the list empty again", TestBackend.await(() -> rows.getChildCount() == 0
                && blocked.findViewById(R.id.tx_nodata).getVisibility() == View.VISIBLE));
    }

    /** A pull up at the end of the block list's first page (10 users) loads the next. */
    @Test
    public void theBlockListLoadsItsNextPage() throws Exception {
        String token = signUp("13800000155").get("token").getAsString();
        // Blocks 11 users, with phones ending 60 to 70, which is one more than the first page of
        // 10.
        for (int i = 60; i < 71; i++) {
            post("/user/addBlockList", token, "user_id", signUp("138000000" + i).get("userId").getAsString());
        }
        // Signs in as the blocking user; unlike followList, no refresh token is stored.
        SPUtils.getInstance().put("token", token);
        LoginUtils.initLocalUserData();
        BlackListActivity blocked = TestBackend.screen(BlackListActivity.class).setup().get();
        RecyclerView rows = blocked.findViewById(R.id.recyclerView);
        assertTrue("the first page", TestBackend.await(() -> rows.getAdapter().getItemCount() == 10));
        View srv = blocked.findViewById(R.id.srv);
        // A down at y 500 and an up at y 0, with no move between them, makes the upward pull that
        // loads more.
        srv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        srv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // 11 means the second page added the one user left over.
        assertTrue("the next page", TestBackend.await(() -> rows.getAdapter().getItemCount() == 11));
    }

    /** The news tab's follow list of the viewer, who follows the author, once it shows a post. */
    private static FollowNewsFragment followList(JsonObject author, JsonObject viewer) throws Exception {
        String token = viewer.get("token").getAsString();
        // The follow is sent before sign-in, so the follow list already has the author's post when
        // it first loads.
        post("/user/follow", token, "user_id", author.get("userId").getAsString());

        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("refreshToken", viewer.get("refreshToken").getAsString());
        LoginUtils.initLocalUserData();
        // The saved value is put back right after the activity is built, so other tests see it
        // unchanged.
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;
        FollowNewsFragment follow = null;
        // Keeps the last FollowNewsFragment found; the variable stays null if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowNewsFragment) {
                follow = (FollowNewsFragment) f;
            }
        }
        // Copied into an effectively final variable, so the await lambda can use it.
        FollowNewsFragment list = follow;
        ((NewsFragment) main.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName())).viewPager.setCurrentItem(2);
        // Waits for both the post and its menu button, since the tests click that button first.
        assertTrue("the followed author's post", TestBackend.await(() -> !list.datas.isEmpty()
                && list.getView().findViewById(R.id.iv_operate) != null));
        return list;
    }
}
