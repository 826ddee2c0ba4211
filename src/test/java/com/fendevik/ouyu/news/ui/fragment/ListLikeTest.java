/*
 * One Robolectric test likes the author's post from the recommend list, unlikes it on the author's
 * page opened from the row's avatar, then likes it again from the follow list. After each step it
 * polls the back end's newest list through liked(). The viewer follows the author first, so the
 * post also shows in the follow list. Sign-in goes through SPUtils, LoginUtils and a
 * RefreshUserInfoEvent before MainActivity is built with the news tab preselected. A helper finds
 * a fragment by type, and another reads the like count shown on a screen.
 */
package com.fendevik.ouyu.news.ui.fragment;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.TestBackend.signUp;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.utils.LoginUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A like from the post lists (recommend, the author's page, follow) reaches the back end, whose
 * post lists then answer `liked` for the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLikeTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void aLikeFromEachListReachesTheBackEnd() throws Exception {
        JsonObject author = signUp("13800000301");
        post("/essay/release", author.get("token").getAsString(), "content", "雨后的石桥", "mediaType", "0", "status", "1");
        JsonObject viewer = signUp("13800000302");
        String token = viewer.get("token").getAsString();
        // Without this follow, the follow list at the end would have no post to like.
        post("/user/follow", token, "user_id", author.get("userId").getAsString());

        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("refreshToken", viewer.get("refreshToken").getAsString());
        LoginUtils.initLocalUserData();
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        // The start tab is set only while MainActivity is built, then restored for other tests.
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName());

        View recommend = news.recommendNewsFragment.getView();
        assertTrue("the post listed", TestBackend.await(() -> recommend.findViewById(R.id.ll_like) != null));
        recommend.findViewById(R.id.ll_like).performClick();
        // The like must reach the back end, and the row's count must read "1".
        assertTrue("liked from the recommend list", TestBackend.await(() -> liked(token)
                && "1".equals(((TextView) recommend.findViewById(R.id.tv_likecount)).getText().toString())));

        // The author's page, opened from the row's avatar, lists the post as liked and unlikes it.
        recommend.findViewById(R.id.iv_avatar).performClick();
        PersonHomePageActivity page = TestBackend.screen(PersonHomePageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("the post on the author's page", TestBackend.await(() -> shownLikes(page, "1")));
        page.findViewById(R.id.ll_like).performClick();
        // The second tap unlikes: the back end answers false, and the page's count returns to "0".
        assertTrue("unliked from the author's page", TestBackend.await(() -> !liked(token) && shownLikes(page, "0")));

        // Index 2 of the news pager is the follow page.
        news.viewPager.setCurrentItem(2);
        View follow = fragment(main, FollowNewsFragment.class).getView();
        assertTrue("the post in the follow list", TestBackend.await(() -> follow.findViewById(R.id.ll_like) != null));
        follow.findViewById(R.id.ll_like).performClick();
        // Here only the back end's answer is checked, not the shown count.
        assertTrue("liked from the follow list", TestBackend.await(() -> liked(token)));
    }

    /** Whether the back end's newest list answers the viewer's like of its first post. */
    private static boolean liked(String token) {
        try {
            // Reads only the first post of page 1, so the answer holds for the newest post.
            return post("/essay/newestList", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list")
                    .get(0).getAsJsonObject().get("liked").getAsBoolean();
        } catch (IOException e) {
            // Turned into an AssertionError, so callers, including the await conditions, need not
            // handle IOException.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first attached fragment of the type, or null.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static boolean shownLikes(Activity page, String count) {
        TextView likes = page.findViewById(R.id.tv_likecount);
        // False while the page has no like count view yet.
        return likes != null && count.equals(likes.getText().toString());
    }
}
