/*
 * Tests that the topic screen lists only the posts released under its topic, keeps listing them
 * after the system recreates it, shows who liked a post on its detail screen, and that the post
 * and people searches show only matching entries. Every test first calls signIn, which stores the
 * new user's token in the static UserInfo.user_token; topicId and the release requests read that
 * token, so signIn must run before them. Each screen check collects the text of every TextView in
 * a view tree and polls with TestBackend.await until the wanted text appears.
 */
package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.TestBackend.codeSentTo;
import static com.fendevik.ouyu.news.ui.activity.PostTopicTest.topicId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.bean.RegisterBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.message.ui.activity.SearchFriendsActivity;
import com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment;
import com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment;
import com.fendevik.ouyu.request.RegisterRequest;
import com.fendevik.ouyu.utils.OkUtils;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;

@RunWith(RobolectricTestRunner.class)
public class NewsPostScreensTest {

    /**
     * Sends a form POST through the app's OkGo wrapper and returns the decoded body. Only
     * onSuccess stores a value, so a failed request or a null body leaves the reference empty and
     * the assertion below fails instead of returning null.
     */
    private static Object post(String path, Map<String, String> map) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        OkGoUtils.postRequest(path, map, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                answer.set(response.body());
            }
        });
        assertTrue(await(() -> answer.get() != null));
        return answer.get();
    }

    /**
     * Walks the view tree depth first and gathers the text of every TextView, including EditText
     * fields. It descends into ViewGroups and skips other views.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Registers a user with the app's requests and keeps the token as the login screen does. */
    private static void signIn(String mobile, String nickname) throws Exception {
        TestBackend.start();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("areaCode", "86");
        map.put("type", "2");
        // The code is requested first so that codeSentTo can read it back from the test backend
        // for the register call below.
        post("/send/code", map);
        AtomicReference<RegisterBean> registered = new AtomicReference<>();
        new RegisterRequest().register(mobile, "86", codeSentTo(mobile), registered::set);
        assertTrue(await(() -> registered.get() != null));
        // Every later request, topicId and release included, runs under this token. A second
        // signIn in the same test overwrites it, so the calls that follow act as the newer user.
        UserInfo.user_token = registered.get().getData().getToken();
        Map<String, String> info = new HashMap<>();
        info.put("nickname", nickname);
        // Sent under the new token; the like and people-search tests look for these nicknames on
        // screen.
        post("/user/uploadBasicInfo", info);
    }

    /** Releases a text post under a topic as the post screen sends it once 公开 is picked. */
    private static void release(String content, String topicId) throws Exception {
        // The map holds Objects because "topices" is a String array, which the JSON array request
        // sends as a list with the single topic id.
        Map<String, Object> release = new HashMap<>();
        release.put("content", content);
        release.put("mediaType", "0");
        release.put("status", "1");
        release.put("topices", new String[]{topicId});
        AtomicReference<String> answer = new AtomicReference<>();
        OkUtils.performByJsonArray(RuntimeEnvironment.getApplication(), "/essay/release", release, 2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure stores the exception text, so the first assertion below still passes
                // and the second fails with that text as its message instead of waiting for a
                // timeout.
                answer.set(e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                answer.set(response.body().string());
            }
        });
        assertTrue(await(() -> answer.get() != null));
        // A plain substring check for "code":"0" in the raw body; the body itself is the failure
        // message.
        assertTrue(answer.get(), answer.get().contains("\"code\":\"0\""));
    }

    /**
     * The title extra only labels the screen; the posts are loaded by the id in "topcid", which is
     * why the tests pass titles that differ from the topic names.
     */
    private static TopicNewsListShowActivity showTopic(String title, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicNewsListShowActivity.class)
                .putExtra("topc", title).putExtra("topcid", id);
        return TestBackend.screen(TopicNewsListShowActivity.class, intent).setup().get();
    }

    /**
     * Each poll clears and refills shown, so after the call it holds the snapshot from the last
     * pass. Callers then use that same snapshot to assert that other texts are absent.
     */
    private static boolean shows(Activity activity, String text, List<String> shown) throws InterruptedException {
        return await(() -> {
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
            return shown.contains(text);
        });
    }

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void aTopicShowsThePostsReleasedUnderIt() throws Exception {
        signIn("13900007001", "阿湖");
        // topics of its own: others' posts may be filed under a fixed id
        String hike = topicId(UserInfo.user_token, "西湖徒步路线");
        release("周末去西湖徒步", hike);
        release("今晚的球赛", topicId(UserInfo.user_token, "今晚球赛"));

        List<String> shown = new ArrayList<>();
        assertTrue(shows(showTopic("徒步", hike), "周末去西湖徒步", shown));
        // Checked against the snapshot in which the hike post was found, so the other topic's post
        // was not on screen at that moment.
        assertFalse(shown.contains("今晚的球赛"));
    }

    @Test
    public void aTopicRecreatedByTheSystemStillListsItsPosts() throws Exception {
        signIn("13900007007", "阿川");
        String run = topicId(UserInfo.user_token, "江边夜跑");
        release("江边的夜跑", run);
        // The controller is kept rather than only its activity, because recreate is called on it
        // below.
        ActivityController<TopicNewsListShowActivity> topic = TestBackend.screen(TopicNewsListShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicNewsListShowActivity.class).putExtra("topc", "夜跑").putExtra("topcid", run)).setup();
        assertTrue(shows(topic.get(), "江边的夜跑", new ArrayList<>()));

        // recreate destroys the activity and builds a new one, so topic.get() now answers the new
        // instance with fresh fragments.
        topic.recreate();
        // both lists, hot and new, are made again and again list the topic's posts
        List<Fragment> lists = new ArrayList<>(topic.get().getSupportFragmentManager().getFragments());
        // Other fragments in the manager are dropped; only the hot and new lists are checked.
        lists.removeIf(list -> !(list instanceof TopicHotNewsFragment || list instanceof TopicNewNewsFragment));
        assertEquals(2, lists.size());
        for (Fragment list : lists) {
            List<String> shown = new ArrayList<>();
            // Each list polls its own view; the fragment's toString names the list that failed.
            assertTrue(list.toString(), await(() -> {
                shown.clear();
                texts(list.getView(), shown);
                return shown.contains("江边的夜跑");
            }));
        }
    }

    @Test
    public void aLikeOnAPostsDetailListsTheLiker() throws Exception {
        signIn("13900007002", "小鹿");
        String sunrise = topicId(UserInfo.user_token, "山顶日出");
        release("山顶的日出", sunrise);
        // Switches the token to a second user, so the like below comes from 阿松 and not from the
        // author.
        signIn("13900007003", "阿松");
        TopicNewsListShowActivity topic = showTopic("日出", sunrise);
        assertTrue(shows(topic, "山顶的日出", new ArrayList<>()));
        // the hot list may load after the new one
        assertTrue(await(() -> topic.topicHotNewsFragment.getView().findViewById(R.id.ll_itemcontent) != null));

        // Taps the first item row in the hot list. The detail screen is then built from the intent
        // that this tap started.
        topic.topicHotNewsFragment.getView().findViewById(R.id.ll_itemcontent).performClick();
        NewsDetailsActivity detail = TestBackend.screen(NewsDetailsActivity.class,
                shadowOf(topic).getNextStartedActivity()).setup().get();
        List<String> before = new ArrayList<>();
        // Taken once without waiting, as the state before the like.
        texts(detail.getWindow().getDecorView(), before);
        assertFalse(before.contains("阿松"));
        detail.findViewById(R.id.rl_bottom_dianzan).performClick();
        assertTrue(shows(detail, "阿松", new ArrayList<>()));
    }

    @Test
    public void aSearchShowsThePostsThatHoldItsWords() throws Exception {
        signIn("13900007004", "青禾");
        release("雨后的龙井村", topicId(UserInfo.user_token, "龙井村"));
        release("周五加班", topicId(UserInfo.user_token, "加班日常"));
        // Opened with no intent extras; the search starts empty.
        SearchTopicOrPersonActivity search = TestBackend.screen(SearchTopicOrPersonActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.et_topic)).setText("龙井");
        List<String> shown = new ArrayList<>();
        assertTrue(shows(search, "雨后的龙井村", shown));
        assertFalse(shown.contains("周五加班"));
    }

    @Test
    public void aPeopleSearchShowsTheUsersWhoseNicknameHoldsItsWords() throws Exception {
        signIn("13900007005", "山间小溪");
        signIn("13900007006", "海边的风");
        // Both users exist, and the current token belongs to the second one, whose nickname must
        // not match.
        SearchFriendsActivity search = TestBackend.screen(SearchFriendsActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("小溪");
        List<String> shown = new ArrayList<>();
        assertTrue(shows(search, "山间小溪", shown));
        assertFalse(shown.contains("海边的风"));
    }
}
