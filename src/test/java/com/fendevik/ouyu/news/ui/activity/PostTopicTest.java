package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.releaseTopic;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.news.ui.fragment.SearchTopicFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.utils.LoginUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A post released from the post screen with a topic shows "#topic" in the feed, its detail and my
 * posts, and the label opens the topic's posts; a topic removed before the release files nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PostTopicTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The refresh token stays in the process for the tests after. */
    @After
    public void signOut() throws InterruptedException {
        UserInfo.refresh_token = "";
        MeFragmentTest.closeMain();
    }

    @Test
    public void postsWithATopicShowItsLabelWhichOpensItsPosts() throws Exception {
        String token = signIn("13800002741");
        release("湿地里的白鹭", "西溪湿地", topicId(token, "西溪湿地"), 0);
        release("满山的茶树", "龙井问茶", topicId(token, "龙井问茶"), 0);

        MainActivity main = NewsDetailsActivityTest.newsTab(token);
        View feed = main.getWindow().getDecorView();
        assertTrue("the feed's labels", await(() -> shows(feed, "#西溪湿地") && shows(feed, "#龙井问茶")));
        row(feed, "湿地里的白鹭").findViewById(R.id.ll_itemcontent).performClick();
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("the detail's label", await(() -> shows(detail.getWindow().getDecorView(), "#西溪湿地")));
        detail.findViewById(R.id.tx_topic).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(AllDtListActivity.class.getName(), opened.getComponent().getClassName());
        View topic = TestBackend.screen(AllDtListActivity.class, opened).setup().get().getWindow().getDecorView();
        assertTrue("the topic's post", await(() -> shows(topic, "湿地里的白鹭")));

        View mine = MeFragmentTest.meTab().getWindow().getDecorView();
        assertTrue("my posts' labels", await(() -> shows(mine, "#西溪湿地") && shows(mine, "#龙井问茶")));
    }

    @Test
    public void aTopicRemovedBeforeTheReleaseIsNotSent() throws Exception {
        String token = signIn("13800002742");
        String id = topicId(token, "九溪烟树");
        release("溪边的小路", "九溪烟树", id, R.id.iv_delete_topic);
        release("林间的雾", "九溪烟树", id, R.id.ll_topic);

        assertEquals(2, post("/user/dynamic", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list").size());
        String filed = post("/topic/dynamic", token, "id", id, "type", "2", "page", "1").getAsJsonObject("data").getAsJsonArray("list").toString();
        assertFalse("filed under the removed topic", filed.contains("溪边的小路") || filed.contains("林间的雾"));
    }

    /** Signs up and signs the app in as the login leaves it (each release refreshes the token). */
    private static String signIn(String phone) throws Exception {
        JsonObject tokens = TestBackend.signUp(phone);
        LoginUtils.saveToken(new Gson().fromJson(tokens, TokenBean.DataBean.class), true);
        return tokens.get("token").getAsString();
    }

    /** Releases the topic as the release screen does; answers its id as the post screen's topic list gives it. */
    public static String topicId(String token, String title) throws Exception {
        releaseTopic(token, title);
        for (JsonElement e : post("/topic/hot", token).getAsJsonObject("data").getAsJsonArray("list")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        return null;
    }

    /** Releases a post from the post screen with the topic picked in its list, then removed by tapping the view (0: kept). */
    private static void release(String content, String title, String id, int removedBy) throws Exception {
        PostNewsActivity screen = TestBackend.screen(PostNewsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_news)).setText(content);
        screen.findViewById(R.id.iv_topic).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 44,
                new Intent().putExtra("topic", title).putExtra("topicId", id));
        if (removedBy != 0) {
            screen.findViewById(removedBy).performClick();
        }
        screen.findViewById(R.id.btn_fb).performClick();
        assertTrue("released", await(screen::isFinishing));
    }
}
