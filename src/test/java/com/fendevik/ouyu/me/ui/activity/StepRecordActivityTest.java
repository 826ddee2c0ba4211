/*
 * Robolectric test of the footprints screen, run against the test back end that is started once
 * for the class. Three fresh users are signed up, and the back end is told of one visit to me and
 * one visit by me. The screen opened from the me tab's visitor row must then hide the visitor
 * behind a lock and list the visited user. The static UserInfo.user_token decides who the app acts
 * as. After each test, closeMain waits for pending requests and then shuts the connections and
 * screens.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.view.diamond.TaskListDialog;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The me tab's footprints: who visited me (hidden until unlocked with pink diamonds) and whom I
 * visited.
 */
@RunWith(RobolectricTestRunner.class)
public class StepRecordActivityTest {

    @BeforeClass
    public static void backend() throws IOException {
        // Runs once before any test of this class, so every test shares one back end.
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // Without this, the IM connections that MainActivity opens would stay alive into later
        // tests.
        MeFragmentTest.closeMain();
    }

    @Test
    public void footprintsListVisitorsHiddenAndVisitedUsers() throws Exception {
        String me = signUp("13800001121");
        String visitor = signUp("13800001122");
        String visited = signUp("13800001123");
        post("/user/uploadBasicInfo", visitor, "nickname", "Ann");
        post("/user/uploadBasicInfo", visited, "nickname", "Bo");
        String meId = post("/user/userinfo", me).getAsJsonObject("data").get("user_id").getAsString();
        String visitedId = post("/user/userinfo", visited).getAsJsonObject("data").get("user_id").getAsString();
        // The visitor records a visit to me, which gives my visitor list its single row.
        post("/user/trace", visitor, "userId", meId);
        post("/user/trace", me, "userId", visitedId);
        // The app takes its token from this static field, so it must be set before the me tab
        // opens.
        UserInfo.user_token = me;

        MainActivity main = MeFragmentTest.meTab();
        SettingActivityTest.click(main.findViewById(R.id.rl_visitor));
        StepRecordActivity steps = SettingActivityTest.next(main, StepRecordActivity.class);
        View root = steps.getWindow().getDecorView();

        // The visitor list loads asynchronously, so this polls until the locked row is shown
        // instead of the name.
        assertTrue("visitor listed", TestBackend.await(() -> root.findViewById(R.id.ll_lock) != null
                && root.findViewById(R.id.ll_lock).isShown()));
        assertFalse("visitor's name hidden", shows(root, "Ann"));
        // A freshly signed-up user has no pink diamonds, so unlocking fails with a toast and then
        // offers the task list.
        root.findViewById(R.id.ll_lock).performClick();
        assertTrue(TestBackend.await(() -> "粉钻不足！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("task list", TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TaskListDialog
                && ShadowDialog.getLatestDialog().isShowing()));

        steps.findViewById(R.id.tx_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("visited user listed", TestBackend.await(() -> shows(root, "Bo")));
        // The back end holds exactly one visit by me on page 1.
        assertEquals(1, post("/user/myTrace", me, "page", "1").getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
