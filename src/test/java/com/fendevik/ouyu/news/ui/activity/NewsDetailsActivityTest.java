package com.fendevik.ouyu.news.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A post's detail, opened by tapping its text in the news tab's list: the post and its comments
 * show, its like reaches the back end, a comment is liked and answered, and an empty answer is
 * refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aCommentedPostOpensFromItsTextAndItsCommentIsLikedAndAnswered() throws Exception {
        String author = signUp("13800001601");
        post("/user/uploadBasicInfo", author, "nickname", "阿山");
        post("/essay/release", author, "content", "清晨的苏堤", "mediaType", "0", "status", "0");
        post("/essay/release", author, "content", "雨中的断桥", "mediaType", "0", "status", "0");
        String viewer = signUp("13800001602");
        post("/user/uploadBasicInfo", viewer, "nickname", "小禾");
        String id = idOf(viewer, "雨中的断桥");
        post("/comment/dynamic", viewer, "dynamicId", id, "content", "好美");

        MainActivity main = newsTab(viewer);
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendNewsFragment) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        RecyclerView rows = list;
        assertTrue("the post listed", await(() -> rowOf(rows, "雨中的断桥") != null));
        rowOf(rows, "雨中的断桥").findViewById(R.id.ll_itemcontent).performClick();
        NewsDetailsActivity detail = Robolectric.buildActivity(NewsDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue("the post and its comment", await(() -> shows(root, "雨中的断桥") && shows(root, "好美")));

        detail.findViewById(R.id.rl_bottom_dianzan).performClick();
        assertTrue("liked", await(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_likecount)).getText().toString())));
        JsonObject kept = post("/essay/detail", viewer, "id", id).getAsJsonObject("data");
        assertTrue(kept.get("liked").getAsBoolean());
        assertEquals(1, kept.get("likesNum").getAsInt());

        View comments = detail.commentShowFragment.getView();
        comments.findViewById(R.id.rl_like).performClick();
        assertTrue("the comment liked", await(() -> "1".equals(((TextView) comments.findViewById(R.id.tx_likenum)).getText().toString())));
        assertTrue(comment(viewer, id, 0).get("liked").getAsBoolean());

        comments.findViewById(R.id.rl_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.findViewById(R.id.tx_send).performClick();
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_c)).setText("谢谢");
        root.findViewById(R.id.tx_send).performClick();
        assertTrue("the answer listed", await(() -> comment(viewer, id, 1) != null && shows(root, "2")));
        assertEquals("小禾", comment(viewer, id, 0).getAsJsonObject("replay").get("nickname").getAsString());
        assertEquals("", comment(viewer, id, 1).getAsJsonObject("replay").get("nickname").getAsString());
    }

    static String idOf(String token, String content) throws Exception {
        for (JsonElement e : post("/essay/newestList", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list")) {
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        return null;
    }

    /** The post's comment at the index (newest first), or null. */
    private static JsonObject comment(String token, String id, int index) {
        try {
            JsonArray list = post("/essay/commentList", token, "id", id, "page", "1").getAsJsonObject("data").getAsJsonArray("list");
            return list.size() > index ? list.get(index).getAsJsonObject() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static View rowOf(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            if (text != null && content.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The signed-in user's news tab. */
    static MainActivity newsTab(String token) throws Exception {
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        SPUtils.getInstance().put("token", token);
        UserInfo.user_token = token;
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", account).commit();
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;
        return main;
    }
}
