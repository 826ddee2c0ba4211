package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.as;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.forget;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.laidOut;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.belletor.im.server.ImServer;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In the one-to-one chat a user asks the other to open their identity; the request reaches the
 * other's chat over the IM connection (only a verified user may answer from it), and once the other
 * agrees, the asker's chat says so and finds the identity open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatOpenRequestTest {
    private ImServer im;
    private String a;
    private String b;

    @After
    public void stop() {
        TestBackend.stopIm(im);
        forget(a, b);
    }

    @Test
    public void anOpenRequestAgreedToOpensTheIdentity() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        im = TestBackend.startIm(ims);
        TestBackend.server().imPush = im::push;
        String tokenB = signUp("13900000082", "Bo82");
        b = TestBackend.account(tokenB);
        String tokenA = signUp("13900000081", "Ann81");
        a = TestBackend.account(tokenA);
        Context app = RuntimeEnvironment.getApplication();
        as(app, a, tokenA, ims);
        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Bo82").putExtra("userId", b).putExtra("headicon", "");

        ChatForSingleActivity chat = Robolectric.buildActivity(ChatForSingleActivity.class, intent).setup().get();
        chat.findViewById(R.id.rl_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("asked", TestBackend.await(() -> "申请成功，请等待对方同意~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, chat.ispublishtome);

        // the other's chat shows the request; answering it there needs the asker verified
        as(app, b, tokenB, ims);
        View chatB = Robolectric.buildActivity(ChatForSingleActivity.class, new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Ann81").putExtra("userId", a).putExtra("headicon", "")).setup().get().getWindow().getDecorView();
        String tip = "对方申请与你解锁好友关系，立即查看";
        assertTrue("request shown", TestBackend.await(() -> laidOut(chatB) && shows(chatB, tip)));
        TextView tipView = find(chatB, TextView.class).stream().filter(t -> tip.equals(t.getText().toString())).findFirst().get();
        ((Spanned) tipView.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tipView);
        assertEquals("仅实名用户可和其他用户交换身份信息，快去个人中心完成实名认证吧~", ShadowToast.getTextOfLatestToast());

        // the other agrees to the request it received (as its agree dialog sends it)
        String interaction = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao()
                .getMessagesForOne(b, a).stream().filter(m -> "applyopen".equals(m.getVipext())).findFirst().get().getMsg_id();
        assertEquals("0", post("/open/agree", tokenB, "interactionId", interaction, "userId", a).get("code").getAsString());
        as(app, a, tokenA, ims);
        ChatForSingleActivity again = Robolectric.buildActivity(ChatForSingleActivity.class, intent).setup().get();
        View rootA = again.getWindow().getDecorView();
        assertTrue("identity open", TestBackend.await(() -> again.ispublishtome == 1));
        assertTrue("answer shown", TestBackend.await(() -> laidOut(rootA) && shows(rootA, "对方已同意与你解锁身份")));
    }
}
