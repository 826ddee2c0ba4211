/*
 * Calls the app's account request classes and its OkGoUtils and OkUtils helpers against
 * TestBackend and checks what comes back: SMS codes, registering, login by code and by password,
 * token refresh, avatar upload and a server error shown as a toast. Each request answers on a
 * callback, so the tests keep the result in an AtomicReference and wait with TestBackend.await
 * before asserting. setUp starts the backend and clears both static tokens. sendCode feeds
 * register, and basicInfo reads the user back for whatever token UserInfo holds at that moment.
 */
package com.fendevik.ouyu.request;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.TestBackend.codeSentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.bean.RegisterBean;
import com.fendevik.ouyu.bean.TokenBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.http.callback.JsonCallback;
import com.fendevik.ouyu.http.net.OkGoUtils;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.oss.OSSUtils;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The account requests of the app against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountRequestsTest {

    /**
     * Static, so numbers never repeat within one run: the first call gives 13800001001, the next
     * 13800001002.
     */
    private static final AtomicInteger numbers = new AtomicInteger(1000);
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Both tokens are cleared so each test starts signed out and sends only the token it sets
        // itself.
        UserInfo.user_token = "";
        UserInfo.refresh_token = "";
    }

    private static String newNumber() {
        return "1380000" + numbers.incrementAndGet();
    }

    /** Asks for a code as the login and register screens do; returns the code the SMS carried. */
    private String sendCode(String mobile, String type) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("areaCode", "86");
        map.put("type", type);
        // The body only shows the server answered; the code itself is read back with codeSentTo.
        AtomicReference<Object> answer = new AtomicReference<>();
        OkGoUtils.postRequest("/send/code", map, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                answer.set(response.body());
            }
        });
        assertTrue(await(() -> answer.get() != null));
        return codeSentTo(mobile);
    }

    private RegisterBean register(String mobile) throws Exception {
        // Registration asks for a code of type 2, while code login in this class asks with type 1.
        String code = sendCode(mobile, "2");
        AtomicReference<RegisterBean> registered = new AtomicReference<>();
        new RegisterRequest().register(mobile, "86", code, registered::set);
        assertTrue(await(() -> registered.get() != null));
        return registered.get();
    }

    private UserInfoBean.DataBean basicInfo() throws Exception {
        AtomicReference<UserInfoBean> info = new AtomicReference<>();
        new GetUserBasicInfoRequest().getUserBasicInfo(new GetUserBasicInfoRequest.OnResultListener() {
            @Override
            public void onLoginSuccess(UserInfoBean userInfoBean) {
                info.set(userInfoBean);
            }

            // onError does nothing, so a failed request leaves info null and the wait below fails.
            @Override
            public void onError() {
            }
        });
        assertTrue(await(() -> info.get() != null));
        return info.get().getData();
    }

    @Test
    public void aCodeIsSentBySms() throws Exception {
        String mobile = newNumber();
        String code = sendCode(mobile, "1");
        assertNotNull(code);
        // The code the SMS carried must be six characters long.
        assertEquals(6, code.length());
    }

    @Test
    public void registeringWithTheCodeSignsTheNewUserIn() throws Exception {
        RegisterBean bean = register(newNumber());
        // A code of 0 is the success answer; the new token alone must then be enough to read the
        // account.
        assertEquals(0, bean.getCode());
        UserInfo.user_token = bean.getData().getToken();
        assertFalse(basicInfo().getAccount().isEmpty());
    }

    @Test
    public void logInByCode() throws Exception {
        String mobile = newNumber();
        String registeredToken = register(mobile).getData().getToken();
        String code = sendCode(mobile, "1");
        AtomicReference<TokenBean> login = new AtomicReference<>();
        new LoginByCodeRequest().login(mobile, "86", code, new LoginByCodeRequest.OnLoginListener() {
            @Override
            public void onLoginSuccess(TokenBean bean) {
                login.set(bean);
            }

            @Override
            public void onError() {
            }
        });
        assertTrue(await(() -> login.get() != null));
        UserInfo.user_token = login.get().getData().getToken();
        // Code login hands out a token different from the one registration returned.
        assertNotEquals(registeredToken, UserInfo.user_token);
        assertFalse(basicInfo().getAccount().isEmpty());
    }

    @Test
    public void logInByPassword() throws Exception {
        String mobile = newNumber();
        UserInfo.user_token = register(mobile).getData().getToken();
        // One Handler on the test thread's looper serves both MyOkCallback requests.
        Handler hd = new Handler();
        AtomicReference<String> done = new AtomicReference<>();
        HashMap<String, String> set = new HashMap<>();
        set.put("password", "secret77");
        // The password is set while signed in with the registration token.
        OkUtils.PostOk("/set/password", set, new MyOkCallback(null, app, hd) {
            @Override
            public void SucessResponse(String data) {
                done.set(data);
            }
        });
        assertTrue(await(() -> done.get() != null));

        // Cleared so the password login below is sent signed out.
        UserInfo.user_token = "";
        HashMap<String, Object> login = new HashMap<>();
        login.put("mobile", mobile);
        login.put("areaCode", "86");
        login.put("password", "secret77");
        AtomicReference<String> signedIn = new AtomicReference<>();
        OkUtils.PostOk("/login/password", login, new MyOkCallback(null, app, hd) {
            @Override
            public void SucessResponse(String body) {
                // The callback saves the returned token itself; the assertion after the wait
                // expects this to fill UserInfo.user_token.
                LoginUtils.saveToken(new Gson().fromJson(body, TokenBean.class).getData(), false);
                signedIn.set(body);
            }
        });
        assertTrue(await(() -> signedIn.get() != null));
        assertFalse(UserInfo.user_token.isEmpty());
        assertFalse(basicInfo().getAccount().isEmpty());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        RegisterBean bean = register(newNumber());
        // Only the refresh token is valid; the user token is a value the server refuses.
        UserInfo.refresh_token = bean.getData().getRefreshToken();
        UserInfo.user_token = "expired";
        AtomicInteger tries = new AtomicInteger();
        AtomicReference<String> answer = new AtomicReference<>();
        // send counts each attempt and posts with this same callback, and ReTry calls send again,
        // so two tries are expected (the refused one and the one after the refresh) along with a
        // new user token.
        new OkCallback(app) {
            void send() {
                tries.incrementAndGet();
                OkUtils.PostOk("/user/userinfo", null, this);
            }

            @Override
            public void SucessResponse(String body) {
                answer.set(body);
            }

            @Override
            public void ReTry() {
                send();
            }
        }.send();
        assertTrue(await(() -> answer.get() != null));
        assertEquals(2, tries.get());
        assertNotEquals("expired", UserInfo.user_token);
    }

    @Test
    public void anUploadedAvatarLoadsFromItsUrl() throws Exception {
        RegisterBean bean = register(newNumber());
        UserInfo.user_token = bean.getData().getToken();
        String account = basicInfo().getAccount();

        OSSUtils oss = new OSSUtils();
        oss.initOSS();
        // The upload waits until Config holds the bucket name that initOSS sets up.
        assertTrue(await(() -> "ouyu".equals(Config.BUCKET_NAME)));
        File png = File.createTempFile("avatar", ".png");
        // A solid red 40 by 20 PNG gives a known centre pixel to compare after the round trip;
        // NATIVE graphics mode makes bitmap pixels real.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<String> key = new AtomicReference<>();
        // The listener receives the uploaded object's key, which is then saved as the avatar with
        // the other basic info.
        oss.setListener(key::set);
        oss.uploadImg(png.getAbsolutePath());
        assertTrue(await(() -> key.get() != null));

        AtomicReference<Boolean> saved = new AtomicReference<>();
        new UploadBasicInfoRequest().uploadInfo(account, key.get(), "Ann", "0", "2000-01-01", () -> saved.set(true));
        assertTrue(await(() -> saved.get() != null));

        ImageView view = new ImageView(app);
        // Glide waits for a view's size before loading, so the view is given one; the loaded pixel
        // at (20, 10) must still be red.
        view.layout(0, 0, 40, 20);
        Glide.with(app).load(basicInfo().getAvatar()).into(view);
        assertTrue(await(() -> view.getDrawable() instanceof BitmapDrawable));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void anEmptyPhoneNumberGetsTheServersErrorMessage() throws Exception {
        // With an empty number, the server's message 参数错误 must show as a toast and the success
        // callback must never run.
        HashMap<String, Object> login = new HashMap<>();
        login.put("mobile", "");
        login.put("areaCode", "86");
        login.put("password", "secret77");
        AtomicReference<String> signedIn = new AtomicReference<>();
        OkUtils.PostOk("/login/password", login, new MyOkCallback(null, app, new Handler()) {
            @Override
            public void SucessResponse(String body) {
                signedIn.set(body);
            }
        });
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, signedIn.get());
    }
}
