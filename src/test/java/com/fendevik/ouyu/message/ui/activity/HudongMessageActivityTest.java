/*
 * Drives one scenario through the app's screens and the test server. Two users sign up, the author
 * releases two posts, and the other user comments on both, likes the first and shares the second.
 * The author's me tab is checked for its count, and tapping it opens HudongMessageActivity. From
 * that inbox a reply is sent from a comment row and checked through the server's /mutual endpoints
 * under the writer's token. The inbox then opens a post's details screen, switches to its likes
 * and shares lists, and the author's unread count on the server is read back as zero.
 */
package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interactions inbox: another user's comments, like and share on one's posts are counted on
 * the me tab, whose count opens the inbox listing them.
 */
@RunWith(RobolectricTestRunner.class)
public class HudongMessageActivityTest {

    /**
     * Starts the test server once for the whole class; every post and signUp call below goes to
     * it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // Ends the main screen the test opened, so the next test does not start with it still up.
        MeFragmentTest.closeMain();
    }

    @Test
    public void commentsLikesAndSharesOnOnesPostsReachTheInbox() throws Exception {
        String author = signUp("13800001611");
        post("/user/uploadBasicInfo", author, "nickname", "阿湖");
        post("/essay/release", author, "content", "湖心亭", "mediaType", "0", "status", "1");
        post("/essay/release", author, "content", "三潭印月", "mediaType", "0", "status", "1");
        String other = signUp("13800001612");
        post("/user/uploadBasicInfo", other, "nickname", "小舟");
        // Each id is found by content on the first page of the newest list; the two posts were
        // just released, so they are expected on that page.
        String first = idOf(other, "湖心亭");
        String second = idOf(other, "三潭印月");
        post("/comment/dynamic", other, "dynamicId", first, "content", "真美");
        post("/comment/dynamic", other, "dynamicId", second, "content", "想去");
        post("/essay/likeEssay", other, "id", first);
        post("/share/dynamic", other, "id", second);

        // The account is read back so that both UserInfo's token and the stored "uid" name the
        // author before the main screen starts.
        String account = post("/user/userinfo", author).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = author;
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", account).commit();
        MainActivity main = MeFragmentTest.meTab();
        TextView unread = main.findViewById(R.id.tv_unread_comment);
        // The expected count is 2, matching the two comments posted above rather than the like or
        // the share.
        assertTrue("the me tab's count", await(() -> "2条新评论".equals(unread.getText().toString())));

        TestBackend.pastFastClick();
        unread.performClick();
        // Polls until the main screen has recorded a started activity; peeking leaves it in place
        // for getNextStartedActivity to take.
        assertTrue("the inbox opens", await(() -> shadowOf(main).peekNextStartedActivity() != null));
        HudongMessageActivity inbox = TestBackend.screen(HudongMessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = inbox.getWindow().getDecorView();
        assertTrue("the comments", await(() -> shows(root, "真美") && shows(root, "想去") && shows(root, "评论了你的动态")));
        // a comment is answered from its row; its writer gets the reply in their inbox
        ((View) find(root, "真美").getParent()).findViewById(R.id.tx_huifu).performClick();
        // Runs the main looper's tasks that fall due within 100 ms, so work the reply tap posted
        // with a delay finishes before the text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) root.findViewById(R.id.et_c)).setText("谢谢");
        root.findViewById(R.id.tx_send).performClick();
        // The reply is checked from the writer's side: their unread count on the server becomes
        // "1".
        assertTrue("the reply reached its writer", await(() -> "1".equals(unread(other))));
        // The first entry of the writer's type-"2" list is expected to be the reply, with its own
        // type "4" and the comment it answers nested in commentInfo.
        JsonObject reply = post("/mutual/list", other, "type", "2", "page", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("4", reply.get("type").getAsString());
        assertEquals("真美", reply.getAsJsonObject("commentInfo").getAsJsonObject("commentBasic").get("content").getAsString());

        // a comment's row opens its post
        ((View) find(root, "真美").getParent()).findViewById(R.id.ll_comentcoment).performClick();
        // The "dtid" extra carries the id of the post the comment was made on.
        Intent detail = shadowOf(inbox).getNextStartedActivity();
        assertEquals(first, detail.getStringExtra("dtid"));
        View post = TestBackend.screen(NewsDetailsActivity.class, detail).setup().get().getWindow().getDecorView();
        assertTrue("the post and the answer", await(() -> shows(post, "湖心亭") && shows(post, "回复小舟: 谢谢")));
        // The likes badge counts the one like posted above.
        assertTrue("the likes' badge", await(() -> "1".equals(((TextView) inbox.findViewById(R.id.badv_dz)).getText().toString())));
        inbox.findViewById(R.id.ll_dianzan).performClick();
        assertTrue("the like", await(() -> shows(root, "赞了你的动态")));
        inbox.findViewById(R.id.ll_fx).performClick();
        assertTrue("the share", await(() -> shows(root, "分享了你的动态")));
        // After the comment, like and share lists have all been shown, the author's unread count
        // on the server is "0".
        assertEquals("listed ones are read", "0", post("/mutual/unNum", author).getAsJsonObject("data").get("commentNum").getAsString());
    }

    /**
     * Rethrows IOException unchecked, so the await lambda can call it without a try block.
     */
    private static String unread(String token) {
        try {
            return post("/mutual/unNum", token).getAsJsonObject("data").get("commentNum").getAsString();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The shown text view with the text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no post on the first page has exactly this content.
     */
    private static String idOf(String token, String content) throws Exception {
        for (JsonElement e : post("/essay/newestList", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject post = e.getAsJsonObject();
            if (content.equals(post.get("content").getAsString())) {
                return post.get("id").getAsString();
            }
        }
        return null;
    }
}
