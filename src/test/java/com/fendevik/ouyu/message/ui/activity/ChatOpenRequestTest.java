package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.common.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In the one-to-one chat a user asks the other to open their identity; once the other agrees,
 * the chat finds it open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatOpenRequestTest {

    @Test
    public void anOpenRequestAgreedToOpensTheIdentity() throws Exception {
        TestBackend.start();
        String tokenB = signUp("13900000082", "Bo82");
        String b = post("/user/userinfo", tokenB).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = signUp("13900000081", "Ann81");
        String a = post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data").get("account").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", a).commit();
        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Bo82").putExtra("userId", b).putExtra("headicon", "");

        ChatForSingleActivity chat = Robolectric.buildActivity(ChatForSingleActivity.class, intent).setup().get();
        chat.findViewById(R.id.rl_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("asked", TestBackend.await(() -> "申请成功，请等待对方同意~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, chat.ispublishtome);

        // the other agrees in its chat (its agree dialog names the one who asked)
        assertEquals("0", post("/open/agree", tokenB, "interactionId", "1", "userId", a).get("code").getAsString());
        ChatForSingleActivity again = Robolectric.buildActivity(ChatForSingleActivity.class, intent).setup().get();
        assertTrue("identity open", TestBackend.await(() -> again.ispublishtome == 1));
    }
}
