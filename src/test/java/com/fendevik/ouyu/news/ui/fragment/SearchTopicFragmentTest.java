/*
 * Checks that topics users release become the topics of posts. One user releases topics through
 * the back end, and another signs in and opens the post screen's topic list; picking a topic there
 * sets the screen's result, and a post is then released under it. The search screen is then
 * checked to find the topics by a word in their titles and to count that post, and its row opens
 * the topic's post list. A second test releases eleven topics and pulls the search's topic list up
 * to load its second page. The helpers find rows by scrolling a list and laying out the window at
 * a fixed size, because a RecyclerView binds only the rows near its position.
 */
package com.fendevik.ouyu.news.ui.fragment;

import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.releaseTopic;
import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.signIn;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.me.ui.activity.AddTopicActivity;
import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The topics users released are the topics of posts: the post screen's topic list offers them, a
 * post released with one is listed under it, and the topic search finds them by their titles.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTopicFragmentTest {

    @BeforeClass
    public static void backend() throws IOException {
        // Starts the shared back end once before both tests.
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // Closes the screens each test opened.
        TestBackend.closeScreens();
    }

    @Test
    public void aReleasedTopicIsOfferedForAPostAndFoundBySearch() throws Exception {
        String a = signUp("13800001531");
        String b = signUp("13800001532");
        // The topics come from user a while b signs in, so the list offers topics released by
        // another user.
        releaseTopic(a, "露营装备");
        releaseTopic(a, "露营美食");
        releaseTopic(a, "夜跑路线");
        signIn(b);

        // the post screen's topic list, as it opens it for a result
        ActivityController<AddTopicActivity> add = TestBackend.screen(AddTopicActivity.class).setup();
        View list = add.get().getWindow().getDecorView();
        RecyclerView hot = add.get().findViewById(R.id.rcv_remen);
        // The hot list binds rows lazily, so scrolledTo steps through its positions until the
        // topic's row is laid out and shown.
        assertTrue("offered", TestBackend.await(() -> scrolledTo(hot, list, "#露营装备")));
        row(list, "#露营装备").performClick();
        ShadowActivity shadow = shadowOf(add.get());
        // Clicking the row sets result code 44 and a topicId extra; that id is then used to
        // release a post under the topic.
        assertEquals(44, shadow.getResultCode());
        String topicId = shadow.getResultIntent().getStringExtra("topicId");
        release("带上睡袋和头灯", topicId);

        SearchTopicOrPersonActivity search = TestBackend.screen(SearchTopicOrPersonActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_topic)).setText("露营");
        // The right button sends the search for the text typed above.
        search.findViewById(R.id.rl_right).performClick();
        View root = search.getWindow().getDecorView();
        // the screen lists the hot topics until the search answers
        assertTrue("found", TestBackend.await(() -> row(root, "露营装备") != null && shows(root, "露营美食")
                && shows(root, "1条相关动态")));
        // The third topic lacks the searched word, so it must not be shown.
        assertFalse(shows(root, "夜跑路线"));

        row(root, "露营装备").findViewById(R.id.rl_content).performClick();
        // Robolectric records the intent the row started without opening that screen, so it is set
        // up here from that intent.
        Intent opened = shadowOf(search).getNextStartedActivity();
        Activity topic = TestBackend.screen(TopicNewsListShowActivity.class, opened).setup().get();
        assertTrue("its post", TestBackend.await(() -> shows(topic.getWindow().getDecorView(), "带上睡袋和头灯")));
    }

    @Test
    public void aTopicSearchPulledUpListsItsNextPage() throws Exception {
        String a = signUp("13900000264");
        // Eleven matching topics: the first page shows ten, so the pulled-up page adds the
        // eleventh.
        for (int i = 1; i <= 11; i++) {
            releaseTopic(a, "山径第" + i + "段");
        }
        signIn(a);
        SearchTopicOrPersonActivity search = TestBackend.screen(SearchTopicOrPersonActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_topic)).setText("山径第");
        search.findViewById(R.id.rl_right).performClick();
        // The topics page is made only after the search, so its view is awaited.
        assertTrue("the topics page", TestBackend.await(() -> topicsOf(search) != null));
        View topics = topicsOf(search);
        RecyclerView rows = topics.findViewById(R.id.recyclerView);
        assertTrue("the first page", TestBackend.await(() -> rows.getAdapter().getItemCount() == 10));

        View refresh = topics.findViewById(R.id.refresh);
        // A touch down at y 500 and up at y 0 drags 500 px upward on the refresh layout, the
        // pull-up that asks for the next page.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue("the next page", TestBackend.await(() -> rows.getAdapter().getItemCount() == 11));
        View root = search.getWindow().getDecorView();
        // The eleventh topic must be among the rows once they are scrolled through.
        assertTrue("its topic", scrolledTo(rows, root, "山径第11段"));
    }

    /** The view of the search screen's topics page, once made. */
    private static View topicsOf(SearchTopicOrPersonActivity search) {
        // Answers the view of the first SearchTopicFragment that has one, or null while none does.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchTopicFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Releases a text post under a topic as the post screen sends it. */
    private static void release(String content, String topicId) throws Exception {
        Map<String, Object> release = new HashMap<>();
        release.put("content", content);
        release.put("mediaType", "0");
        release.put("status", "0");
        // The topic id goes as a one-element array under "topices", and status is "0", unlike the
        // "1" other tests send.
        release.put("topices", new String[]{topicId});
        AtomicReference<String> answer = new AtomicReference<>();
        // The callback runs on an OkHttp thread, so the answer reaches the test thread through the
        // AtomicReference, as the body or the exception's text.
        OkUtils.performByJsonArray(RuntimeEnvironment.getApplication(), "/essay/release", release, 2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.set(e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                answer.set(response.body().string());
            }
        });
        assertTrue(TestBackend.await(() -> answer.get() != null));
        // The answer is the assertion's message, so a refused release shows the back end's reply.
        assertTrue(answer.get(), answer.get().contains("\"code\":\"0\""));
    }

    /** Whether a row of the list shows the text once scrolled to. */
    private static boolean scrolledTo(RecyclerView list, View root, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Measuring and laying out at 1080 by 1920 after each scroll binds the rows for that
            // position before they are searched; the first match returns true, and false comes
            // only after every position is tried.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            if (row(root, text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The list row that shows the text. */
    public static View row(View view, String text) {
        // A match must be shown and equal the text exactly; its parents are then climbed to the
        // child of a RecyclerView, so the whole row is answered and must lie inside a
        // RecyclerView.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth first in child order, so the first matching row wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
