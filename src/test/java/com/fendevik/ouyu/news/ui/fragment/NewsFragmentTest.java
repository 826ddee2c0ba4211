/*
 * Robolectric tests that open MainActivity on the news tab after sign-in through SPUtils and
 * LoginUtils, and check which posts the back end's lists carry. The first test releases a post
 * over HTTP and expects its text in the recommend page. The second releases one private post and
 * one open post through PostNewsActivity under a topic. It then expects only the open one in the
 * recommended, nearby, followed and newest lists and in the topic screen's hot and new lists.
 * Helpers find a fragment by type, the last popup in a window, and tv_content text by a recursive
 * search.
 */
package com.fendevik.ouyu.news.ui.fragment;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.TestBackend.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.news.ui.activity.PostNewsActivity;
import com.fendevik.ouyu.news.ui.activity.PostTopicTest;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.view.RecommendDialog;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news tab, opened in MainActivity, lists the posts the back end holds.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void theNewsTabShowsAReleasedPost() throws Exception {
        String phone = "13800000041";
        JsonObject tokens = signUp(phone);
        String token = tokens.get("token").getAsString();
        post("/essay/release", token, "content", "湖边的晚霞", "mediaType", "0", "status", "0");

        signIn(tokens);
        // The start tab is set only while MainActivity is built and is then restored, since the
        // field is static.
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;

        // The tab opens on its recommend page.
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager()
                .findFragmentByTag(NewsFragment.class.getName());
        // Index 1 of the pager is the recommend page.
        assertEquals(1, news.viewPager.getCurrentItem());
        assertTrue("the post's text in the list",
                TestBackend.await(() -> shows(news.recommendNewsFragment.getView(), "湖边的晚霞")));
        // The reload button must stay hidden once the list has loaded.
        assertFalse("no reload button after a good load", news.recommendNewsFragment.getView().findViewById(R.id.btn_reload).isShown());
    }

    @Test
    public void aPostKeptToItsAuthorStaysOutOfAnotherUsersFeeds() throws Exception {
        JsonObject author = signUp("13800000043");
        JsonObject viewer = signUp("13800000044");
        // The follow puts the author's posts into the viewer's follow list, which must still leave
        // out the private one.
        post("/user/follow", viewer.get("token").getAsString(), "user_id", author.get("userId").getAsString());
        signIn(author);
        String lake = PostTopicTest.topicId(author.get("token").getAsString(), "湖");
        // Released first under the same topic; with open false, the post screen's default
        // visibility is kept.
        release("只给自己看", lake, false);
        release("大家都能看", lake, true);

        // Switches to the viewer, who must not see the author's private post.
        signIn(viewer);
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;
        NewsFragment news = fragment(main, NewsFragment.class);
        // All three lists must satisfy openOnly in the same poll.
        assertTrue("recommended, nearby, followed", TestBackend.await(() -> openOnly(news.recommendNewsFragment.datas)
                && openOnly(fragment(main, NearbyNewsFragment.class).datas) && openOnly(fragment(main, FollowNewsFragment.class).datas)));
        // the recommend tab tapped again offers the newest
        news.getView().findViewById(R.id.tv_recommend).performClick();
        // Lets the RecommendDialog attach before its second option is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecommendDialog) top(main)).getTx2().performClick();
        assertTrue("newest", TestBackend.await(() -> openOnly(news.recommendNewsFragment.datas)));

        // Opened directly with the topic name and id as extras.
        TopicNewsListShowActivity topic = TestBackend.screen(TopicNewsListShowActivity.class, new Intent(main, TopicNewsListShowActivity.class)
                .putExtra("topc", "湖").putExtra("topcid", lake)).setup().get();
        assertTrue("the topic's hot and new", TestBackend.await(() -> openOnly(fragment(topic, TopicHotNewsFragment.class).datas)
                && openOnly(fragment(topic, TopicNewNewsFragment.class).datas)));
    }

    private static void signIn(JsonObject tokens) {
        SPUtils.getInstance().put("token", tokens.get("token").getAsString());
        SPUtils.getInstance().put("refreshToken", tokens.get("refreshToken").getAsString());
        // Reloads local user data after the stored tokens change, so the next screen uses the new
        // user.
        LoginUtils.initLocalUserData();
    }

    /** Releases a text post under the topic from the post screen, picking 公开 first when open. */
    private static void release(String content, String topicId, boolean open) throws Exception {
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_news)).setText(content);
        // The topic button only starts a picker; the test answers it with result code 44 and the
        // topic extras.
        screen.findViewById(R.id.iv_topic).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 44,
                new Intent().putExtra("topic", "湖").putExtra("topicId", topicId));
        if (open) {
            // The visibility button opens a RecommendDialog, whose first option is the one picked
            // for open posts.
            screen.findViewById(R.id.tv_news_private).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ((RecommendDialog) top(screen)).getTx1().performClick();
        }
        screen.findViewById(R.id.btn_fb).performClick();
        // The screen finishes once the post is released.
        assertTrue("released", TestBackend.await(screen::isFinishing));
    }

    /** Whether the list holds the 公开 post and not the 仅自己可见 one. */
    private static boolean openOnly(List<DtContentSingle> posts) {
        // True only when the open post is listed and the private one is not, so an empty list
        // gives false.
        List<String> contents = new ArrayList<>();
        posts.forEach(post -> contents.add(post.getContent()));
        return contents.contains("大家都能看") && !contents.contains("只给自己看");
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The popup laid over the activity last. */
    private static View top(Activity activity) {
        // Popups are added to the decor view, so its last child is the one shown most recently.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * A depth-first search that matches only a TextView with the id tv_content; a null view gives
     * false.
     */
    private static boolean shows(View view, String text) {
        if (view == null) {
            return false;
        }
        if (view.getId() == R.id.tv_content && view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
