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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In the one-to-one chat a user asks the other to open their identity; the request reaches the
 * other's chat over the IM connection, where the other answers it in its dialog once the asker is
 * verified (before, only a notice shows), and the asker's chat then shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatOpenRequestTest {
    private static final String TIP = "对方申请与你解锁好友关系，立即查看";
    private ImServer im;
    private String a;
    private String b;
    private String c;

    @After
    public void stop() throws InterruptedException {
        TestBackend.stopIm(im);
        forget(a, b);
        forget(c, b);
        TestBackend.closeScreens();
    }

    @Test
    public void openRequestsAreAgreedToAndRejectedInTheChat() throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        im = TestBackend.startIm(ims);
        TestBackend.server().imPush = im::push;
        String tokenB = signUp("13900000082", "Bo82");
        b = TestBackend.account(tokenB);
        String tokenA = signUp("13900000081", "Ann81");
        a = TestBackend.account(tokenA);
        String tokenC = signUp("13900000083", "Cy83");
        c = TestBackend.account(tokenC);
        Context app = RuntimeEnvironment.getApplication();

        // the request of a user not verified yet: its receiver is only told to get verified
        ask(app, a, tokenA, ims);
        as(app, b, tokenB, ims);
        openRequest(chat(app, "Ann81", a));
        assertEquals("仅实名用户可和其他用户交换身份信息，快去个人中心完成实名认证吧~", ShadowToast.getTextOfLatestToast());

        // verified (as the real-name screen sends it), the asker's request is agreed to in the dialog
        post("/user/auth", tokenA, "name", "安娜", "number", "110101199003070011");
        openRequest(chat(app, "Ann81", a));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("agreed", TestBackend.await(() -> "已同意解锁身份~".equals(ShadowToast.getTextOfLatestToast())));

        // another verified user's request is rejected there
        post("/user/auth", tokenC, "name", "陈宇", "number", "110101199105080022");
        ask(app, c, tokenC, ims);
        as(app, b, tokenB, ims);
        openRequest(chat(app, "Cy83", c));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue("rejected", TestBackend.await(() -> "已拒绝解锁好友~".equals(ShadowToast.getTextOfLatestToast())));

        // each asker's chat shows the answer; the agreed one finds the identity open
        as(app, a, tokenA, ims);
        ChatForSingleActivity agreed = TestBackend.screen(ChatForSingleActivity.class, toB(app)).setup().get();
        View rootA = agreed.getWindow().getDecorView();
        assertTrue("identity open", TestBackend.await(() -> agreed.ispublishtome == 1));
        assertTrue("answer shown", TestBackend.await(() -> laidOut(rootA) && shows(rootA, "对方已同意与你解锁身份")));
        as(app, c, tokenC, ims);
        View rootC = TestBackend.screen(ChatForSingleActivity.class, toB(app)).setup().get().getWindow().getDecorView();
        assertTrue("rejection shown", TestBackend.await(() -> laidOut(rootC) && shows(rootC, "对方已拒绝与你解锁身份")));
    }

    private Intent toB(Context app) {
        return new Intent(app, ChatForSingleActivity.class).putExtra("nickName", "Bo82").putExtra("userId", b).putExtra("headicon", "");
    }

    /** The user asks Bo82 from their chat, as its "more" button and dialog do. */
    private void ask(Context app, String user, String token, String ims) throws Exception {
        as(app, user, token, ims);
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, toB(app)).setup().get();
        chat.findViewById(R.id.rl_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue("asked", TestBackend.await(() -> "申请成功，请等待对方同意~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, chat.ispublishtome);
    }

    /** The signed-in user's chat with the asker, once it shows the request. */
    private static View chat(Context app, String name, String asker) throws Exception {
        View root = TestBackend.screen(ChatForSingleActivity.class, new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", name).putExtra("userId", asker).putExtra("headicon", "")).setup().get().getWindow().getDecorView();
        assertTrue("request shown", TestBackend.await(() -> laidOut(root) && shows(root, TIP)));
        return root;
    }

    /** Taps "立即查看" in the request's row. */
    private static void openRequest(View chat) {
        TextView tip = find(chat, TextView.class).stream().filter(t -> TIP.equals(t.getText().toString())).findFirst().get();
        ((Spanned) tip.getText()).getSpans(0, TIP.length(), ClickableSpan.class)[0].onClick(tip);
    }
}
