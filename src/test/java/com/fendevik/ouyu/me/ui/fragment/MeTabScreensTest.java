/*
 * Walks the "me" tab's screens one tap at a time and checks which activity each tap starts. A
 * fresh user is signed up with a nickname, and the main screen is opened on the "me" tab. The
 * settings → feedback → fault chain then runs, and the unread-comment label is tapped on the main
 * screen. Each hop goes through next, which turns the intent the tapped screen started into a live
 * activity. Each new screen therefore gets exactly the extras its predecessor put in.
 */
package com.fendevik.ouyu.me.ui.fragment;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.activity.FeedBackActivity;
import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The me tab opens the feedback form (settings, feedback, fault) and the unread comments.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabScreensTest {

    /**
     * The back end is started once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void theMeTabOpensTheFeedbackForm() throws Exception {
        UserInfo.user_token = signUp("13800001801");
        post("/user/uploadBasicInfo", UserInfo.user_token, "nickname", "Qiu");
        MainActivity main = MeFragmentTest.meTab();
        // The uploaded nickname must appear on the main window before any tap, so the tab has had
        // its profile answer.
        assertTrue("profile shown", TestBackend.await(() -> MeFragmentTest.shows(main.getWindow().getDecorView(), "Qiu")));

        Activity settings = next(main, R.id.iv_setting);
        Activity select = next(settings, R.id.rl_feed_back);
        Activity feedback = next(select, R.id.ll_fault);
        assertEquals(FeedBackActivity.class, feedback.getClass());
        // The main screen is still the one the settings hop started from, so its unread-comment
        // label can be tapped again here.
        assertEquals(HudongMessageActivity.class, next(main, R.id.tv_unread_comment).getClass());
    }

    /** Taps the view and opens the screen it starts, with the intent it built. */
    private static Activity next(Activity from, int view) throws Exception {
        TestBackend.pastFastClick();
        from.findViewById(view).performClick();
        // peek leaves the started intent queued, so the wait does not consume it before
        // getNextStartedActivity removes it below.
        assertTrue(TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is loaded by name from the intent's component, with an unchecked cast,
        // and setup runs the activity through create, start and resume.
        return TestBackend.screen((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }
}
