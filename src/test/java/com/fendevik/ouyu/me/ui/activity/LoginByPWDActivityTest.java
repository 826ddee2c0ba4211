/*
 * Signs a number up on the test back end and gives it a password. It then follows
 * LoginByCodeActivity's password link into LoginByPWDActivity and tries each way to sign in there.
 * Network answers arrive asynchronously, so toasts and finishing are polled with
 * TestBackend.await. The wrong password must be tried before the right one, because a successful
 * login finishes the screen.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LoginByPWDActivityTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    /**
     * From the code screen's password link: the one-tap and WeChat rows show their failure, a
     * wrong password the back end's message, the right one opens MainActivity.
     */
    @Test
    public void thePasswordSignsIn() throws Exception {
        String mobile = "13800060301";
        // The token from signUp authorises /set/password, so the account has a known password
        // before any screen opens.
        TestBackend.post("/set/password", TestBackend.signUp(mobile).get("token").getAsString(), "password", "secret1");
        Bundle bundle = new Bundle();
        bundle.putString("phoneNum", mobile);
        // The number is wrapped in a Bundle under the "bundle" extra, the same shape LoginActivity
        // sends to this screen.
        LoginByCodeActivity code = TestBackend.screen(LoginByCodeActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        code.findViewById(R.id.tv_login_by_pwd).performClick();
        Intent next = shadowOf(code).getNextStartedActivity();
        assertEquals(LoginByPWDActivity.class.getName(), next.getComponent().getClassName());
        // The password screen is started with the intent captured from the link, so it receives
        // exactly what the code screen passes on.
        LoginByPWDActivity activity = TestBackend.screen(LoginByPWDActivity.class, next).setup().get();

        activity.tvRegister.performClick();
        // The one-tap path is expected to fail under test, and only part of its message is
        // matched. String.valueOf turns an absent toast into "null" instead of throwing, so await
        // keeps polling.
        assertTrue(await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("one-tap login is not available")));
        activity.llWechat.performClick();
        // The WeChat check is synchronous, so its toast is read directly without await.
        assertEquals("微信未安装,请先安装", ShadowToast.getTextOfLatestToast());

        activity.et_pwd.setText("wrong12");
        activity.tv_login.performClick();
        assertTrue(await(() -> "用户密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected password must leave the screen open.
        assertFalse(activity.isFinishing());

        activity.et_pwd.setText("secret1");
        activity.tv_login.performClick();
        assertTrue(await(activity::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Signing in directly against the back end with the same credentials confirms the stored
        // password is "secret1".
        assertEquals(TestBackend.post("/login/password", null, "mobile", mobile, "password", "secret1").get("code").getAsString(), "0");
        // The screen's successful login is expected to have stored a token in UserInfo.user_token.
        assertFalse(UserInfo.user_token.isEmpty());
    }
}
