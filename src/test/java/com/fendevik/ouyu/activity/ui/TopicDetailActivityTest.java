package com.fendevik.ouyu.activity.ui;

import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.releaseTopic;
import static com.fendevik.ouyu.home.ui.fragment.HomeFragmentTest.signIn;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivityTest;
import com.fendevik.ouyu.utils.OkUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A topic's and an activity's detail, opened as the circle opens them: another user marks interest
 * and joins the group chat; the activity's interested users are listed for its creator.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    /**
     * Runs before any test; a second start in the same sandbox reuses the running back end and
     * only points ouyu.server at it again.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * Waits until no request is running, then destroys every screen built through
     * TestBackend.screen, newest first, so their callbacks cannot reach the next test.
     */
    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void anotherUserLikesAndJoinsATopicAndAnActivity() throws Exception {
        // SMS codes are kept per number and the latest code overwrites the earlier one, so each
        // test uses numbers no other test uses.
        String a = signUp("13800001521");
        String b = signUp("13800001522");
        // This nickname is what the creator's member list is checked for at the end.
        post("/user/uploadBasicInfo", b, "nickname", "Mei");
        // releaseTopic answers the group id; relation turns it into the topic id the screen takes
        // as topic_id.
        String topic = relation(a, releaseTopic(a, "湖边露营"));
        // In epoch seconds, so the activity runs from now until two hours later (now + 7200).
        long now = System.currentTimeMillis() / 1000;
        String activityGroup = post("/partyactivity/releaseActivity", a, "subject", "夜跑团", "description", "沿江跑五公里",
                "labelId", "2", "lat", "30.2", "lng", "120.1", "startTime", "" + now, "endTime", "" + (now + 7200), "memberCount", "8")
                .getAsJsonObject("data").get("groupId").getAsString();
        String activity = relation(a, activityGroup);
        // The detail screens are opened as b, who did not create them, so the like and the join
        // are another user's.
        signIn(b);

        Activity detail = TestBackend.screen(TopicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("topic_id", topic).putExtra("show_nickname_card", true)).setup().get();
        // The check uses endsWith, so any text the title view puts before the subject still
        // passes.
        assertTrue("shown", TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().endsWith("湖边露营")));
        // Before b acts, only one person is counted.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_person_count)).getText().toString());
        // The topic's group chat is expected to open with grounptype 1.
        likeAndJoin(detail, 1);

        Activity actDetail = TestBackend.screen(TopicActDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicActDetailActivity.class)
                .putExtra("topic_id", activity)).setup().get();
        assertTrue("shown", TestBackend.await(() -> "沿江跑五公里".equals(((TextView) actDetail.findViewById(R.id.tv_content)).getText().toString())));
        // The activity's group chat is expected to open with grounptype 2.
        likeAndJoin(actDetail, 2);

        // the creator's list of the activity's interested users
        signIn(a);
        // The list is opened as the creator a, after b liked the activity.
        Activity members = TestBackend.screen(TopicActMemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicActMemberActivity.class)
                .putExtra("topic_act_id", activity)).setup().get();
        // shows searches the whole decor view, so it finds the nickname wherever the list puts it.
        assertTrue("listed", TestBackend.await(() -> shows(members.getWindow().getDecorView(), "Mei")));
    }

    @Test
    public void anUnreachableCardCrashesNothingAndStopsWithTheScreen() throws Exception {
        String a = signUp("13900000306");
        String group = releaseTopic(a, "断桥残雪");
        String topic = relation(a, group);
        // The answer is a counter that the test polls; the wait below ends once it passes 50 or an
        // exception escapes.
        AtomicInteger asked = ChatForTopicGrounpActivityTest.unreachableCard(group);
        // what escapes a thread of the app ends the app on a phone
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        // The old handler is kept so the finally block can put it back and later tests see their
        // usual handler.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Every exception a thread leaves uncaught is collected here instead of ending the run,
        // and the collected list is checked after the screen has closed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.add(e));
        try {
            signIn(a);
            ActivityController<TopicDetailActivity> detail = TestBackend.screen(TopicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    TopicDetailActivity.class).putExtra("topic_id", topic).putExtra("show_nickname_card", true)).setup();
            // the card asked for again and again while the screen is open
            TestBackend.await(() -> !escaped.isEmpty() || asked.get() > 50);
            // Finish, then pause, stop and destroy, as leaving the screen does. The assertion
            // below then expects no OkHttp call to be left running once it is gone.
            detail.get().finish();
            detail.pause().stop().destroy();
            assertTrue("no request left", TestBackend.await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Compared with an empty list, so a failure prints what escaped.
        assertEquals("nothing escaped", List.of(), escaped);
    }

    private static void likeAndJoin(Activity detail, int type) throws InterruptedException {
        // Clears earlier toasts so the toast awaited below can only come from this tap.
        ShadowToast.reset();
        detail.findViewById(R.id.ll_like).performClick();
        assertTrue("liked", TestBackend.await(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast())));
        // After b's single like the count reads 1.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_like_count)).getText().toString());
        detail.findViewById(R.id.tv_join).performClick();
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity on the next
        // line takes it, so a later check sees only new starts.
        assertTrue("joined", TestBackend.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatForTopicGrounpActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(type, chat.getIntExtra("grounptype", 0));
        // iscreate is 1, as for a user who joined with this tap.
        assertEquals(1, chat.getIntExtra("iscreate", 0));
    }

    /** The topic or activity whose group chat this is. */
    private static String relation(String token, String groupId) throws IOException {
        // Posts the group id and reads data.relationId from the chat's detail.
        return post("/partygroupchat/detail", token, "groupId", groupId).getAsJsonObject("data").get("relationId").getAsString();
    }
}
