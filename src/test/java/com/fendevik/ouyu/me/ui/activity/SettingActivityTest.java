package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.TestBackend.codeSentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings page and the account screens behind it, each reached from the me tab's settings
 * button as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /** Signs the number up, opens the me tab and its settings page. */
    static SettingActivity settings(String mobile) throws Exception {
        String token = TestBackend.signUp(mobile).get("token").getAsString();
        TestBackend.post("/user/uploadBasicInfo", token, "nickname", "N" + mobile.substring(7), "sex", "1");
        UserInfo.user_token = token;
        MainActivity main = MeFragmentTest.meTab();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        assertTrue(await(() -> nickname.getText().toString().equals("N" + mobile.substring(7))));
        click(main.findViewById(R.id.iv_setting));
        return next(main, SettingActivity.class);
    }

    /** Taps the view after the app's fast-click interval. */
    static void click(View view) throws InterruptedException {
        TestBackend.pastFastClick();
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the activity started last, which must be of the class. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        assertTrue(await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return TestBackend.screen(type, intent).setup().get();
    }

    static boolean registered(String mobile) {
        try {
            return TestBackend.post("/login/registered", null, "mobile", mobile, "areaCode", "86")
                    .getAsJsonObject("data").get("registered").getAsInt() == 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether the latest toast shows the text, set as its text or in its view's message. */
    public static boolean toasted(String text) throws InterruptedException {
        return await(() -> {
            Toast toast = ShadowToast.getLatestToast();
            TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            return text.equals(ShadowToast.getTextOfLatestToast()) || message != null && text.contentEquals(message.getText());
        });
    }

    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    /** Creates a password, then changes it: a wrong old one gets the back end's message. */
    @Test
    public void passwordsAreCreatedAndChanged() throws Exception {
        SettingActivity settings = settings("13800060401");
        click(settings.rl_setting_pwd);
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        assertTrue(await(() -> security.txPswstatus.getText().toString().equals("创建密码")));
        click(security.rlPsw);
        PWDCreateActivity create = next(security, PWDCreateActivity.class);
        ((EditText) create.findViewById(R.id.ed_c)).setText("first1");
        click(create.findViewById(R.id.tv_submit));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(create.isFinishing());

        AccountSecurityActivity again = TestBackend.screen(AccountSecurityActivity.class, security.getIntent()).setup().get();
        assertTrue(await(() -> again.txPswstatus.getText().toString().equals("更改密码")));
        click(again.rlPsw);
        PWDChangeActivity change = next(again, PWDChangeActivity.class);
        change.etOld.setText("wrong1");
        change.etNew.setText("second2");
        click(change.tvNext);
        assertTrue(toasted("用户密码错误"));
        assertFalse(change.isFinishing());
        change.etOld.setText("first1");
        click(change.tvNext);
        assertTrue(toasted("修改成功！"));
        assertTrue(change.isFinishing());
        assertEquals("0", TestBackend.post("/login/password", null, "mobile", "13800060401", "password", "second2").get("code").getAsString());
    }

    /** A password shorter than six characters is refused before anything is sent. */
    @Test
    public void aShortPasswordIsRefused() throws Exception {
        SettingActivity settings = settings("13800060402");
        click(settings.rl_setting_pwd);
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        assertTrue(await(() -> security.txPswstatus.getText().toString().equals("创建密码")));
        click(security.rlPsw);
        PWDCreateActivity create = next(security, PWDCreateActivity.class);
        ((EditText) create.findViewById(R.id.ed_c)).setText("abc12");
        click(create.findViewById(R.id.tv_submit));
        assertEquals("密码至少保证6位！", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals("0", TestBackend.post("/user/config", UserInfo.user_token).getAsJsonObject("data").get("hasPwd").getAsString());
    }

    /**
     * Changes the number with the old number's SMS code and the new one's, after one mistyped new
     * code; an account without a number (signed up elsewhere) binds one the same way.
     */
    @Test
    public void thePhoneIsChangedAndBound() throws Exception {
        SettingActivity settings = settings("13800060403");
        click(settings.rl_setting_pwd);
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        assertEquals("更换手机号", security.txPhonestatus.getText().toString());
        click(security.rlBindphone);
        ChangePhoneNumActvity current = next(security, ChangePhoneNumActvity.class);
        String signUpCode = codeSentTo("13800060403");
        click(current.findViewById(R.id.btn_change));
        BindPhoneNumIdentifyActivity identify = next(current, BindPhoneNumIdentifyActivity.class);
        assertTrue(await(() -> !signUpCode.equals(codeSentTo("13800060403"))));
        identify.etyzm.setText(codeSentTo("13800060403"));
        click(identify.tv_next);
        BindPhoneNumActivity other = next(identify, BindPhoneNumActivity.class);
        ((EditText) other.findViewById(R.id.et_phone)).setText("13800060404");
        click(other.findViewById(R.id.tv_next));
        BindPhoneNumCodeActivity code = next(other, BindPhoneNumCodeActivity.class);
        assertTrue(await(() -> codeSentTo("13800060404") != null));
        // one mistyped code first: it is refused and spends neither code
        String right = codeSentTo("13800060404");
        code.et_code.setText(right.equals("000000") ? "111111" : "000000");
        click(code.tv_confirm);
        assertTrue(toasted("验证码错误"));
        code.et_code.setText(right);
        click(code.tv_confirm);
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(registered("13800060404"));
        assertFalse(registered("13800060403"));

        BindPhoneNumActivity bind = TestBackend.screen(BindPhoneNumActivity.class,
                new Intent().putExtra("type", "bind")).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800060405");
        click(bind.findViewById(R.id.tv_next));
        BindPhoneNumCodeActivity bindCode = next(bind, BindPhoneNumCodeActivity.class);
        assertTrue(await(() -> codeSentTo("13800060405") != null));
        bindCode.et_code.setText(codeSentTo("13800060405"));
        click(bindCode.tv_confirm);
        assertTrue(await(() -> registered("13800060405")));
        assertFalse(registered("13800060404"));
    }

    /** The bindings screen shows nothing bound; a platform's sign-in shows its failure. */
    @Test
    public void theThirdPartyBindingsShowTheirState() throws Exception {
        SettingActivity settings = settings("13800060406");
        click(settings.rl_bind_phone);
        BindThirdActivity third = next(settings, BindThirdActivity.class);
        TextView wechat = third.findViewById(R.id.btn_bindwx);
        assertTrue(await(() -> wechat.getText().toString().equals("绑定")));
        assertEquals("绑定", ((TextView) third.findViewById(R.id.btn_bindqq)).getText().toString());
        click(wechat);
        assertEquals("微信未安装,请先安装", ShadowToast.getTextOfLatestToast());
        assertEquals("绑定", wechat.getText().toString());
    }

    /** Logging off removes the account and opens the login screen. */
    @Test
    public void loggingOffRemovesTheAccount() throws Exception {
        SettingActivity settings = settings("13800060407");
        click(settings.rl_setting_pwd);
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        click(security.rlZhuxiao);
        click(security.dialogWarnZhuxiao.getTv_cancel());
        AccountLogOffActivity logOff = next(security, AccountLogOffActivity.class);
        click(logOff.txSure);
        click(logOff.dialogWarnZhuxiao.getTv_cancel());
        assertTrue(toasted("注销成功！"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(logOff.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(logOff).getNextStartedActivity().getComponent().getClassName());
        assertFalse(registered("13800060407"));
        assertEquals("", UserInfo.user_token);
    }

    /** Each switch change is kept: the screen opened again shows it. */
    @Test
    public void theNoticeSwitchesAreKept() throws Exception {
        SettingActivity settings = settings("13800060408");
        click(settings.rl_notice_and_privacy);
        NoticeAndPrivacyActivity notices = next(settings, NoticeAndPrivacyActivity.class);
        click(notices.findViewById(R.id.iv_kg_map));
        click(notices.findViewById(R.id.iv_kg_sx));
        assertTrue(await(() -> {
            try {
                JsonObject kept = TestBackend.post("/user/config", UserInfo.user_token).getAsJsonObject("data").getAsJsonObject("isNotice");
                return kept.get("isOuyu").getAsString().equals("0") && kept.get("isPrivate").getAsString().equals("0");
            } catch (IOException e) {
                return false;
            }
        }));
        NoticeAndPrivacyActivity reopened = TestBackend.screen(NoticeAndPrivacyActivity.class).setup().get();
        assertTrue(await(() -> "0".equals(reopened.fopenmap) && "0".equals(reopened.fopensx) && "1".equals(reopened.fopenjstz)));
    }

    /** Logging out cancels the push binding, clears the tokens and shows the login screen. */
    @Test
    public void loggingOutShowsTheLoginScreen() throws Exception {
        SettingActivity settings = settings("13800060409");
        assertEquals("退出登录", settings.tv_login.getText().toString());
        click(settings.tv_login);
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(await(settings::isFinishing));
        assertEquals("", UserInfo.user_token);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A fault report with its text and a picked picture: the picture goes to the object store,
     * the report to the back end, and its acknowledgement shows in the replies; each of two replies
     * opens its reply page, which the back end serves with that reply.
     */
    @Test
    public void feedbackIsSentAndAnswered() throws Exception {
        SettingActivity settings = settings("13800060410");
        click(settings.rl_feed_back);
        FeedBackSelectActivity select = next(settings, FeedBackSelectActivity.class);
        click(select.ll_fault);
        FeedBackActivity feedback = next(select, FeedBackActivity.class);
        pick(feedback, "fault.jpg");
        feedback.et_feed.setText("the map stays blank");
        click(feedback.tv_submit);
        assertTrue(toasted("提交成功，我们会尽快核实并处理"));
        assertTrue(feedback.isFinishing());

        TestBackend.post("/user/feedback", UserInfo.user_token, "type", "2", "content", "a second report");

        click(select.llHuiFu);
        RePlayListActvity replies = next(select, RePlayListActvity.class);
        assertTrue(await(() -> replies.dataList.size() == 2));
        assertEquals("已收到您的反馈（图片1张）：the map stays blank", replies.dataList.get(0).getDescription());
        replies.rcv.measure(0, 0);
        replies.rcv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            click(replies.rcv.getChildAt(i).findViewById(R.id.tx_chakan));
            WebViewReplayActivity page = next(replies, WebViewReplayActivity.class);
            String url = shadowOf(page.wb).getLastLoadedUrl();
            assertTrue(url.startsWith(System.getProperty("ouyu.server") + "/h5/reply.html?"));
            assertTrue(url.endsWith("&id=" + replies.dataList.get(i).getId()));
            assertTrue(TestBackend.get(url).contains("<p>" + replies.dataList.get(i).getDescription() + "</p>"));
        }
    }

    /**
     * The second of two picked pictures can't be uploaded, on the first submit and on the second:
     * the report is not sent, nor taken for done with the first submit's key of the other picture.
     */
    @Test
    public void aReportIsNotSentWithoutAllItsPictures() throws Exception {
        SettingActivity settings = settings("13900000204");
        click(settings.rl_feed_back);
        FeedBackSelectActivity select = next(settings, FeedBackSelectActivity.class);
        click(select.ll_fault);
        FeedBackActivity feedback = next(select, FeedBackActivity.class);
        List<LocalMedia> picked = pick(feedback, "first.jpg", "second.jpg");
        assertTrue(new File(picked.get(1).getCompressPath()).delete());
        feedback.et_feed.setText("the map stays blank");
        click(feedback.tv_submit);
        assertTrue(toasted("图片上传失败，请重试"));
        click(feedback.tv_submit);
        assertFalse(await(feedback::isFinishing));
        assertEquals(0, TestBackend.post("/feedbackreply/getList", UserInfo.user_token, "lastId", "0")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /**
     * A picture under the picker's minimum size comes back as it is, its own path as the
     * compressed one: leaving the form keeps it on the device.
     */
    @Test
    public void aPickedPictureStaysOnTheDeviceWhenTheFormIsLeft() throws Exception {
        SettingActivity settings = settings("13900000321");
        click(settings.rl_feed_back);
        FeedBackSelectActivity select = next(settings, FeedBackSelectActivity.class);
        click(select.ll_fault);
        FeedBackActivity feedback = next(select, FeedBackActivity.class);
        File picture = new File(pick(feedback, "small.jpg").get(0).getPath());
        click(feedback.ll_back);
        assertTrue("left", feedback.isFinishing());
        MeFragmentTest.closeMain();
        assertTrue("the picture is still there", picture.exists());
    }

    /**
     * Small pictures under these names, picked in the form's gallery; a picture under the
     * picker's minimum size comes back with its own path as the compressed one.
     */
    private static List<LocalMedia> pick(FeedBackActivity feedback, String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File picture = new File(feedback.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia media = new LocalMedia(picture.getPath(), "image/jpeg", 8, 8, 0);
            media.setCompressPath(picture.getPath());
            picked.add(media);
        }
        click(feedback.iv_select);
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
        return picked;
    }

    /** Customer service copies its contact; about opens the privacy and agreement pages the back end lists and serves. */
    @Test
    public void serviceAndAboutOpen() throws Exception {
        SettingActivity settings = settings("13800060411");
        click(settings.rl_service);
        KefuActivity kefu = next(settings, KefuActivity.class);
        click(kefu.rlCopy);
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
        click(settings.rl_about);
        AboutWeActivity about = next(settings, AboutWeActivity.class);
        click(about.rl_private);
        WebViewActivity privacy = next(about, WebViewActivity.class);
        assertEquals(System.getProperty("ouyu.server") + "/h5/privacy.html", shadowOf(privacy.wb).getLastLoadedUrl());
        assertTrue(TestBackend.get(shadowOf(privacy.wb).getLastLoadedUrl()).contains("<h1>隐私政策</h1>"));
        click(about.rl_agreement);
        WebViewActivity agreement = next(about, WebViewActivity.class);
        assertEquals(System.getProperty("ouyu.server") + "/h5/agreement.html", shadowOf(agreement.wb).getLastLoadedUrl());
        assertTrue(TestBackend.get(shadowOf(agreement.wb).getLastLoadedUrl()).contains("<h1>用户协议</h1>"));
    }
    /**
     * Real-name verification: the name and ID number are kept, the face step gets its token and
     * the face service's failure shows; the settings row then leads back to the face step.
     */
    @Test
    public void realNameVerificationStopsAtTheFaceService() throws Exception {
        SettingActivity settings = settings("13800060412");
        click(settings.rlShiming);
        ShimingrenzhenActivity identity = next(settings, ShimingrenzhenActivity.class);
        identity.txname.setText("李小明");
        identity.txidcard.setText("11010519491231002X");
        click(identity.txRenzhen);
        ShimingrenzhenFaceActivity face = next(identity, ShimingrenzhenFaceActivity.class);
        assertEquals("李*明", face.txName.getText().toString());
        click(face.txRenzhen);
        assertTrue(toasted("认证失败"));
        assertFalse(face.isFinishing());

        JsonObject user = TestBackend.post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data");
        assertEquals("1", user.get("verified").getAsString());
        assertEquals("0", user.get("faceStatus").getAsString());
        assertEquals("11010519491231002X", user.get("idCard").getAsString());
        click(settings.rlShiming);
        assertEquals("李小明", next(settings, ShimingrenzhenFaceActivity.class).getIntent().getStringExtra("name"));
    }
}
