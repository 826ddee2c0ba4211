/*
 * Covers registration and the registration info screen against the shared test back end. The first
 * test goes from the login screen through the SMS code to RegisterInfoActivity. The other two sign
 * the number up directly, then build the info screen with TestBackend.screen. They change what the
 * back end answers for that number only, through server().path, so other tests sharing the back
 * end keep the normal replies. Each run ends with MainActivity opened and the kept profile
 * compared, or with a refusal toast and the screen left open.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.TestBackend.codeSentTo;
import static com.fendevik.ouyu.me.ui.activity.SettingActivityTest.click;
import static com.fendevik.ouyu.me.ui.activity.SettingActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.oss.Config;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void backend() throws IOException {
        // One back end serves every test in the class, so each test uses a number of its own.
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // Screens built here come straight from TestBackend.screen instead of the me tab, so the
        // back end's own closeScreens is used to close them.
        TestBackend.closeScreens();
    }

    /**
     * From the login screen's register link: the SMS code registers the number, the info screen
     * offers the back end's default nickname and avatars, and its upload opens MainActivity.
     */
    @Test
    public void aNewNumberRegistersWithTheDefaults() throws Exception {
        String mobile = "13800060501";
        LoginActivity login = TestBackend.screen(LoginActivity.class).setup().get();
        login.et_phone.setText(mobile);
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = next(login, RegisterActivity.class);
        // Opening the register screen sends the code, which arrives later, so the test waits for
        // it.
        assertTrue(await(() -> codeSentTo(mobile) != null));
        // Typing the full code is enough to move on. No button is tapped before the info screen is
        // taken.
        register.etCode.setText(codeSentTo(mobile));
        RegisterInfoActivity info = next(register, RegisterInfoActivity.class);

        // The default nickname is 用户 followed by the account the back end assigned, so the account
        // is fetched to build the expected text.
        String account = TestBackend.post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data").get("account").getAsString();
        assertTrue(await(() -> info.et_nickname.getText().toString().equals("用户" + account)));
        click(info.iv_boy);
        click(info.tv_birthday);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Submit becomes enabled only once the sex and the birthday are set.
        assertTrue(info.tv_submit.isEnabled());
        click(info.tv_submit);
        assertTrue(await(info::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        JsonObject user = TestBackend.post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data");
        assertEquals("用户" + account, user.get("nickname").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        // Picking the boy icon without a photo leaves the back end's default boy avatar.
        assertTrue(user.get("avatar").getAsString().endsWith("/avatar/default_boy.png"));
        // birthdayStr holds the date confirmed in the picker, and the back end must keep it in the
        // same form.
        assertEquals(info.birthdayStr, user.get("birthday").getAsString());
    }

    /**
     * The back end's defaults come without avatars: the user picks a birthday and submits without
     * choosing a photo, and is registered with the default nickname and the birthday.
     */
    @Test
    public void aSubmitWithoutAnyAvatarRegisters() throws Exception {
        String mobile = "13900000202";
        // Signing up directly gives the token the info screen uses without going through the SMS
        // screens.
        UserInfo.user_token = TestBackend.signUp(mobile).get("token").getAsString();
        // only this user's defaults lack the avatars
        TestBackend.server().path("/user/defaultInfo", call -> call.user().mobile.equals(mobile)
                ? Map.of("avatar", List.of()) : Map.of());
        // Built only after the override, so it loads the defaults without avatars.
        RegisterInfoActivity info = TestBackend.screen(RegisterInfoActivity.class).setup().get();
        String account = TestBackend.account(UserInfo.user_token);
        // Even without avatars, the defaults still fill the nickname.
        assertTrue(await(() -> info.et_nickname.getText().toString().equals("用户" + account)));
        click(info.tv_birthday);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(info.tv_submit);
        assertTrue(await(info::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        JsonObject user = TestBackend.post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data");
        assertEquals("用户" + account, user.get("nickname").getAsString());
        assertEquals(info.birthdayStr, user.get("birthday").getAsString());
    }

    /**
     * The object store refuses the picked photo: the screen says so and closes its loading view,
     * and the user stays on it to try again.
     */
    @Test
    public void aRefusedPhotoUploadIsTold() throws Exception {
        String mobile = "13900000203";
        UserInfo.user_token = TestBackend.signUp(mobile).get("token").getAsString();
        // only this user's upload credentials are ones the store doesn't know
        TestBackend.server().path("/sts/token", call -> call.user().mobile.equals(mobile)
                ? Map.of("accessKey", "STS.refused") : Map.of());
        RegisterInfoActivity info = TestBackend.screen(RegisterInfoActivity.class).setup().get();
        // The screen fetches its upload credentials on open. Waiting for the refused key ensures
        // the upload will use it.
        assertTrue(await(() -> "STS.refused".equals(Config.OSS_ACCESS_KEY_ID)));
        // Tapping the avatar area starts the picker for a result, and the result is handed back
        // below.
        click(info.rlTx);
        File photo = new File(info.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia picked = new LocalMedia(photo.getPath(), "image/jpeg", 8, 8, 0);
        picked.setCompressPath(photo.getPath());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(picked))));
        click(info.tv_birthday);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(info.tv_submit);
        // The refused upload shows its toast, and the registration is never sent.
        assertTrue(SettingActivityTest.toasted("图片上传失败，请重试"));
        // The loading view closes through delayed main-looper work, so 600 ms of it is run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse("loading view closed", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(info.isFinishing());
    }
}
