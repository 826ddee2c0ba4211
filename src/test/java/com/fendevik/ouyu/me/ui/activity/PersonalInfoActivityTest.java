/*
 * Drives the profile screen against the shared test back end: each test signs a number up, sets
 * UserInfo.user_token, opens the me tab and taps its info button to reach PersonalInfoActivity.
 * Edits go either through child screens opened for a result or through dialogs shown on the
 * profile's own window. Each edit is checked twice, once in the views and once in the back end's
 * /user/userinfo reply. The helpers open and back do the result hand-off that Robolectric leaves
 * to the test, so open must follow the tap that starts a child screen and back must follow that
 * screen's finish.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.oss.Config;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The own profile is edited from the me tab's info button: the nickname, the ID and the signature,
 * each on its own screen, and the sex, city and birthday in their pickers reach the back end and
 * come back to the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /**
     * The back end is started once for the whole class, and every test shares it, so each test
     * signs up its own number.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * Closing MainActivity and what it opened after each test keeps one test's screens and toasts
     * out of the next.
     */
    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void theProfileIsEditedFromTheMeTab() throws Exception {
        // A first user takes the account mei2024, so the ID step below can be refused as taken.
        post("/user/modifyAccount", signUp("13800001101"), "account", "mei2024");
        String token = signUp("13800001102");
        post("/user/uploadBasicInfo", token, "nickname", "Lin", "sex", "1");
        // Set before the me tab opens, because the tab loads its profile with this token.
        UserInfo.user_token = token;

        MainActivity main = MeFragmentTest.meTab();
        TextView shown = main.findViewById(R.id.tv_nickname);
        // The me tab fills the nickname only after the back end answers, so the test polls instead
        // of reading once.
        assertTrue(TestBackend.await(() -> "Lin".equals(shown.getText().toString())));
        SettingActivityTest.click(main.findViewById(R.id.iv_info));
        PersonalInfoActivity info = SettingActivityTest.next(main, PersonalInfoActivity.class);
        assertEquals("Lin", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());

        // The nickname: an empty one is refused on the screen, a new one is kept.
        SettingActivityTest.click(info.findViewById(R.id.rl_nickname));
        // A blank nickname of one space is refused on the screen with the empty-nickname toast, so
        // nothing reaches the back end.
        ChangeNicknameActivity nickname = open(info, ChangeNicknameActivity.class);
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText(" ");
        nickname.findViewById(R.id.tv_more).performClick();
        assertTrue(TestBackend.await(() -> "昵称不能为空".equals(toast())));
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText("Lan");
        nickname.findViewById(R.id.tv_more).performClick();
        // A successful save finishes the screen, and back then hands its result to the profile so
        // it reloads.
        assertTrue("saved", TestBackend.await(nickname::isFinishing));
        back(info, nickname);
        TextView infoNickname = info.findViewById(R.id.tv_nickname);
        assertTrue(TestBackend.await(() -> "Lan".equals(infoNickname.getText().toString())));

        // The ID, once the back end allows it: a taken one gets the back end's message.
        assertTrue("ID row enabled", TestBackend.await(() -> info.findViewById(R.id.rl_id).isEnabled()));
        SettingActivityTest.click(info.findViewById(R.id.rl_id));
        // mei2024 belongs to the first user, so the back end's taken-ID message is expected.
        // lan2024 is free and is kept.
        ChangeIDActivity id = open(info, ChangeIDActivity.class);
        ((EditText) id.findViewById(R.id.et_id)).setText("mei2024");
        id.findViewById(R.id.tv_more).performClick();
        assertTrue(TestBackend.await(() -> "该ID已存在，请重新输入".equals(toast())));
        ((EditText) id.findViewById(R.id.et_id)).setText("lan2024");
        id.findViewById(R.id.tv_more).performClick();
        assertTrue("saved", TestBackend.await(id::isFinishing));
        back(info, id);
        assertEquals("lan2024", ((TextView) info.findViewById(R.id.tv_id)).getText().toString());

        // The signature on its own screen, the sex in its dialog.
        SettingActivityTest.click(info.findViewById(R.id.rl_note));
        PersonalNoteActivity note = open(info, PersonalNoteActivity.class);
        ((EditText) note.findViewById(R.id.et_note)).setText("river walks");
        note.getTv_more().performClick();
        assertTrue("saved", TestBackend.await(note::isFinishing));
        back(info, note);
        TextView infoNote = info.findViewById(R.id.tv_note);
        assertTrue(TestBackend.await(() -> "river walks".equals(infoNote.getText().toString())));
        SettingActivityTest.click(info.findViewById(R.id.rl_gender));
        View decor = info.getWindow().getDecorView();
        // The sex picker is a dialog on the profile's window, so its views are found through the
        // decor view only once it has been added.
        assertTrue(TestBackend.await(() -> decor.findViewById(R.id.ll_girl) != null));
        decor.findViewById(R.id.ll_girl).performClick();
        decor.findViewById(R.id.tv_save).performClick();
        // After the sex is saved, its row is disabled. That state is the signal the save has
        // completed.
        assertTrue(TestBackend.await(() -> !info.findViewById(R.id.rl_gender).isEnabled()));
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_gender)).getText().toString());

        // The city and the birthday in their pickers.
        SettingActivityTest.click(info.findViewById(R.id.rl_city));
        // Gives the city picker 300 ms to build its wheels before its save is tapped with whatever
        // is preselected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        decor.findViewById(R.id.tv_save).performClick();
        TextView city = info.findViewById(R.id.tv_city);
        // Any saved city is shown as parts joined by a slash, so only the slash is checked.
        assertTrue(TestBackend.await(() -> city.getText().toString().contains("/")));
        SettingActivityTest.click(info.findViewById(R.id.rl_birthday));
        // The birthday picker is a separate dialog. The test waits until it is showing and has its
        // confirm view.
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TextView birthday = info.findViewById(R.id.tv_birthday);
        // The confirmed date shows at once as a four-digit year, then the month and day joined by
        // dashes.
        assertTrue(birthday.getText().toString().matches("\\d{4}-\\d+-\\d+"));
        assertTrue(TestBackend.await(() -> {
            try {
                return birthday.getText().toString().equals(post("/user/userinfo", token).getAsJsonObject("data").get("birthday").getAsString());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }));

        JsonObject profile = post("/user/userinfo", token).getAsJsonObject("data");
        assertEquals(city.getText().toString(), profile.get("city").getAsString());
        assertEquals("river walks", profile.get("signature").getAsString());
        // The back end keeps the girl choice as 0, although the user started as 1.
        assertEquals("0", profile.get("sex").getAsString());
        assertEquals("Lan", profile.get("nickname").getAsString());
        assertEquals("lan2024", profile.get("account").getAsString());
    }

    /**
     * The account signed in on another phone meanwhile: the nickname screen's save is refused, and
     * the screen says so and closes its loading view.
     */
    @Test
    public void aRefusedNicknameClosesTheLoadingView() throws Exception {
        String mobile = "13900000201";
        // The shared helper reaches the profile the same way the first test does.
        PersonalInfoActivity info = fromMeTab(signUp(mobile));
        SettingActivityTest.click(info.findViewById(R.id.rl_nickname));
        ChangeNicknameActivity nickname = open(info, ChangeNicknameActivity.class);
        // Sending a code and logging in with it from here opens a second session for the number,
        // which makes the screen's token stale.
        post("/send/code", null, "mobile", mobile, "areaCode", "86", "type", "1");
        post("/login/login", null, "mobile", mobile, "areaCode", "86", "code", TestBackend.codeSentTo(mobile));
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText("Lan");
        nickname.findViewById(R.id.tv_more).performClick();
        // The loading view is already up right after the tap, before the refusal comes back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestBackend.await(() -> "网络异常请稍后再试！".equals(toast())));
        // The loading view is dismissed through later main-looper work, so 600 ms of it is run
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse("loading view closed", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(nickname.isFinishing());
    }

    @Test
    public void aPickedPhotoIsUploadedAndShown() throws Exception {
        String token = signUp("13800001103");
        PersonalInfoActivity info = fromMeTab(token);
        // The upload needs the object-store credentials fetched when the screen opens, so the pick
        // waits for them.
        assertTrue("storage credentials", TestBackend.await(() -> !Config.TOKEN.isEmpty()));

        info.findViewById(R.id.rl_pic1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the picker's intent lets the result below be matched to that request.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        File photo = new File(info.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // An 8 by 8 JPEG with its own path as the compressed one is enough for the screen to
        // upload.
        LocalMedia picked = new LocalMedia(photo.getPath(), "image/jpeg", 8, 8, 0);
        picked.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>(Collections.singletonList(picked));
        // The picked media go back under the extra_result_media key, where the screen reads the
        // picker's result.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", result));

        TextView count = info.findViewById(R.id.tv_image_count);
        // One of six background slots is now used, counted once the upload is done.
        assertTrue("shown", TestBackend.await(() -> "背景相册（1/6）".equals(count.getText().toString())));
        JsonObject picture = post("/user/userinfo", token).getAsJsonObject("data").getAsJsonArray("pictures").get(0).getAsJsonObject();
        // The first picture also becomes the avatar. The avatar URL, cut down to what follows
        // /ouyu/, must equal the stored picture path.
        assertEquals(picture.get("path").getAsString(), post("/user/userinfo", token).getAsJsonObject("data")
                .get("avatar").getAsString().replaceAll(".*/ouyu/", ""));
    }

    @Test
    public void savedLabelsAndLikesShowAtOnce() throws Exception {
        String token = signUp("13800001104");
        PersonalInfoActivity info = fromMeTab(token);

        // Each pair is the row that opens a chooser and the view where the saved choices appear:
        // labels first, then likes.
        int[][] rows = {{R.id.rl_tag, R.id.label_view}, {R.id.rl_my_like, R.id.label_view_my_like}};
        for (int[] row : rows) {
            SettingActivityTest.click(info.findViewById(row[0]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            View decor = info.getWindow().getDecorView();
            assertTrue(TestBackend.await(() -> decor.findViewById(R.id.wl_Choose) != null
                    && ((ViewGroup) decor.findViewById(R.id.wl_Choose)).getChildCount() > 0));
            // The first chip offered in the chooser is picked, and its text is kept for the check
            // below.
            TextView tag = (TextView) ((ViewGroup) decor.findViewById(R.id.wl_Choose)).getChildAt(0);
            String chosen = tag.getText().toString();
            tag.performClick();
            decor.findViewById(R.id.tv_save).performClick();
            ViewGroup shown = info.findViewById(row[1]);
            // Exactly one chip must appear, showing the chosen text, without reopening the screen.
            assertTrue("shown", TestBackend.await(() -> shown.getChildCount() == 1
                    && chosen.equals(((TextView) shown.getChildAt(0).findViewById(R.id.tx_tag)).getText().toString())));
        }
        // Back from the signature screen the profile is bound again, each tag still once.
        SettingActivityTest.click(info.findViewById(R.id.rl_note));
        PersonalNoteActivity note = open(info, PersonalNoteActivity.class);
        ((EditText) note.findViewById(R.id.et_note)).setText("river walks");
        note.getTv_more().performClick();
        assertTrue(TestBackend.await(note::isFinishing));
        back(info, note);
        assertTrue(TestBackend.await(() -> "river walks".equals(((TextView) info.findViewById(R.id.tv_note)).getText().toString())));
        // Rebinding the profile after the signature change must not add the saved labels a second
        // time.
        assertEquals(1, ((ViewGroup) info.findViewById(R.id.label_view)).getChildCount());
        assertEquals(1, ((ViewGroup) info.findViewById(R.id.label_view_my_like)).getChildCount());
    }

    /** The latest toast's text, also of one shown through its own view. */
    /** The profile screen as the me tab's edit button opens it for the user. */
    static PersonalInfoActivity fromMeTab(String token) throws InterruptedException {
        // The token is set before the tab opens, because the tab reads it when it loads.
        UserInfo.user_token = token;
        MainActivity main = MeFragmentTest.meTab();
        SettingActivityTest.click(main.findViewById(R.id.iv_info));
        return SettingActivityTest.next(main, PersonalInfoActivity.class);
    }

    /**
     * Returns the text ShadowToast recorded when there is one or no toast at all. For a toast
     * shown through a custom view, the text is read from that view's android.R.id.message field.
     * If that field is missing, the result is null.
     */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** Starts the screen the activity asked for with its result. */
    static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        // Polls until the tap has started a screen for a result, then takes that intent and checks
        // that it names the expected class.
        assertTrue(TestBackend.await(() -> shadowOf(from).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return TestBackend.screen(screen, next.intent).setup().get();
    }

    /** Hands the finished screen's result back to the activity that opened it. */
    static void back(Activity to, Activity finished) {
        // The finished screen's own intent is passed as the request, so its result code and data
        // reach the request it was opened for.
        Intent data = shadowOf(finished).getResultIntent();
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data);
    }
}
