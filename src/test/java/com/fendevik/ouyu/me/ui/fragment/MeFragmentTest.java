/*
 * Robolectric tests of the me tab: its profile, its own posts, and the label dialog, all checked
 * against the test back end. The class also holds helpers that other test classes import. signUp
 * registers a phone number and returns its token; post calls the back end and insists on code 0;
 * meTab and mainOn open the main screen on a given tab; shows searches a view tree for visible
 * text; closeMain tears things down after each test. The static Constants.HOME_SELECT_POSITION
 * chooses the tab the main screen opens on, and it is always put back after the screen is built.
 */
package com.fendevik.ouyu.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The "me" tab shows the signed-in user's profile and own posts as the back end holds them, and
 * saves the labels picked in its label dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        closeMain();
    }

    @Test
    public void theMeTabShowsTheUsersProfileAndPosts() throws Exception {
        String token = signUp("13800000101");
        // The nickname is set on the back end before the screen opens, so the profile must reflect
        // the server's data.
        post("/user/uploadBasicInfo", token, "nickname", "Lin", "sex", "1");
        // A post released with status 0 is expected to show the "仅自己可见" visibility text.
        post("/essay/release", token, "content", "first walk by the river", "mediaType", "0", "status", "0");
        UserInfo.user_token = token;

        MainActivity main = meTab();

        TextView nickname = main.findViewById(R.id.tv_nickname);
        assertTrue("profile shown", TestBackend.await(() -> "Lin".equals(nickname.getText().toString())));
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        // The ID line is "ID: " followed by the account the back end reports.
        assertEquals("ID: " + account, ((TextView) main.findViewById(R.id.tx_id)).getText().toString());
        assertTrue("own post listed", TestBackend.await(() -> shows(main.getWindow().getDecorView(), "first walk by the river")));
        assertTrue("its visibility", shows(main.getWindow().getDecorView(), "仅自己可见"));
        // The list's own first load and the tab's refresh on resume both answer page 1.
        assertEquals("listed once", 1, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theMeTabListsThePostsOnceAfterTheScreenIsRecreated() throws Exception {
        String token = signUp("13800001141");
        post("/essay/release", token, "content", "kept through a turn", "mediaType", "0", "status", "0");
        UserInfo.user_token = token;
        // The tab stays at the me tab through recreate and is restored only afterwards, so the
        // recreated screen also opens on that tab.
        int start = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_ME;
        ActivityController<MainActivity> screen = TestBackend.screen(MainActivity.class).setup();
        assertTrue(TestBackend.await(() -> shows(screen.get().getWindow().getDecorView(), "kept through a turn")));

        screen.recreate();
        Constants.HOME_SELECT_POSITION = start;
        MainActivity main = screen.get();
        assertTrue("listed again", TestBackend.await(() -> shows(main.getWindow().getDecorView(), "kept through a turn")));
        // After recreation the container still holds one list, not a second one stacked on the
        // first.
        assertEquals("one list", 1, ((ViewGroup) main.findViewById(R.id.fl_layout)).getChildCount());
    }

    @Test
    public void aLabelPickedInTheMeTabIsSaved() throws Exception {
        String token = signUp("13800001131");
        UserInfo.user_token = token;
        MainActivity main = meTab();
        View decor = main.getWindow().getDecorView();
        RecyclerView flags = main.findViewById(R.id.rv_flag);
        // The labels load asynchronously, so the test waits for the add button to appear.
        assertTrue("labels shown", TestBackend.await(() -> flags.findViewById(R.id.ic_add) != null));

        flags.findViewById(R.id.ic_add).performClick();
        // Advances the main looper by 300 ms so that the delayed work of opening the label dialog
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView tags = decor.findViewById(R.id.rcv_tag);
        // The first label's text is kept so it can be compared with what the back end saves.
        String tag = ((TextView) tags.getChildAt(0).findViewById(R.id.tx_cc)).getText().toString();
        // picked and taken back, the label shows as not chosen again
        tags.getChildAt(0).findViewById(R.id.rl_c).performClick();
        tags.getChildAt(0).findViewById(R.id.rl_c).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Two clicks on the label toggle it back, so its text shows the colour #CCCCCC again.
        assertEquals("not chosen", Color.parseColor("#CCCCCC"), ((TextView) tags.getChildAt(0).findViewById(R.id.tx_cc)).getCurrentTextColor());
        // A third click picks the label, and it is this pick that is saved.
        tags.getChildAt(0).findViewById(R.id.rl_c).performClick();
        decor.findViewById(R.id.tv_save).performClick();

        assertTrue(TestBackend.await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The saved label is the first entry in the user's customLabels.
        assertEquals(tag, post("/user/userinfo", token).getAsJsonObject("data").getAsJsonArray("customLabels").get(0).getAsString());
    }

    public static String signUp(String phone) throws IOException {
        // A code is requested for the phone, and the one the test back end recorded is used to
        // register; the token in the answer is returned.
        post("/send/code", null, "mobile", phone, "areaCode", "86", "type", "1");
        return post("/login/register", null, "mobile", phone, "areaCode", "86", "code", TestBackend.codeSentTo(phone))
                .getAsJsonObject("data").get("token").getAsString();
    }

    public static JsonObject post(String path, String token, String... kv) throws IOException {
        // A null token is used for calls that need no sign-in. The path serves as the assertion
        // message, so a failure names the call.
        JsonObject answer = TestBackend.post(path, token, kv);
        assertEquals(path, "0", answer.get("code").getAsString());
        return answer;
    }

    /** The main screen as it opens on the me tab. */
    public static MainActivity meTab() {
        return mainOn(MainActivity.TAB_ME);
    }

    /** The main screen as it opens on the tab (the tab it starts on is put back after). */
    public static MainActivity mainOn(int tab) {
        int start = Constants.HOME_SELECT_POSITION;
        // Setting the position before setup works because the screen reads it during creation; it
        // is restored at once so it does not leak into other tests.
        Constants.HOME_SELECT_POSITION = tab;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = start;
        return main;
    }

    /**
     * Once the requests still out have answered, closes the IM and bubble connections the main
     * screen opened (MainActivity.connectIm) as it does on "stopTcp" when the user logs out, and then
     * the screens (TestBackend.closeScreens); the connections would otherwise keep reconnecting into
     * the tests after.
     */
    public static void closeMain() throws InterruptedException {
        // Waits until no OkHttp call of the app's client is still running, so that no answer
        // arrives after the screens close.
        TestBackend.await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0);
        // The same event the app handles on logout, which closes the IM and bubble connections.
        EventBus.getDefault().post(new MyMessageEvent("stopTcp"));
        TestBackend.closeScreens();
    }

    /** Whether a shown TextView under the view has the text. */
    public static boolean shows(View view, String text) {
        // isShown is false if the view or any ancestor is hidden, so a hidden subtree is skipped
        // entirely.
        if (!view.isShown()) {
            return false;
        }
        // Only an exact match of the whole text counts, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth first, and stops at the first shown TextView that matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
