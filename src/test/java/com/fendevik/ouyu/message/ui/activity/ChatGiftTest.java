/*
 * Exercises the one-to-one chat's gift panel against the local backend. The test signs up a
 * receiver and a sender, makes the sender current through UserInfo.user_token and the uid
 * preference, and opens ChatForSingleActivity. An EventBus event opens the gift dialog, whose
 * catalogue rows are laid out and read. A first send, with no diamonds, must show the app's toast;
 * after a recharge marked paid, a second send must close the dialog and move the diamonds into the
 * receiver's points. me and to are shared with the @After method, which deletes this chat's rows.
 */
package com.fendevik.ouyu.message.ui.activity;

import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.qiaoyu.GiftDialogFragment;

import server.backend.WalletPaths;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.roomdata.ConversationDao;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.roomdata.MessageContentDao;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The one-to-one chat's gift panel lists the gift catalogue; a gift sent with too few diamonds
 * shows the app's message, one sent with enough is paid and its points go to the receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    private String me;
    private String to;

    /** The message databases outlive the test (process-wide instances): this test's rows go. */
    @After
    public void removeRows() throws InterruptedException {
        TestBackend.closeScreens();
        // Nothing to delete if the test failed before both account ids were known.
        if (me == null || to == null) {
            return;
        }
        MessageContentDao messages = MyApplication.getInstance().getMessageContentDatabase().getMessageConentDao();
        messages.delete(messages.getMessagesForOne(me, to));
        ConversationDao conversations = MyApplication.getInstance().getConversationDatabase().getConversationDao();
        // Conversation rows are looked up with the peer first and the owner second.
        conversations.delete(conversations.getConverstaionByFromId(to, me).toArray(new ConversationData[0]));
    }

    @Test
    public void aGiftIsPaidFromTheDiamondsAndTooFewShowTheMessage() throws Exception {
        TestBackend.start();
        String toToken = signUp("13900000041", "Bo");
        // The account id is read back from the user's info, the id the chat and the databases use.
        to = TestBackend.post("/user/userinfo", toToken).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = signUp("13900000042", "Ann");
        me = TestBackend.post("/user/userinfo", UserInfo.user_token).getAsJsonObject("data").get("account").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        // The chat reads the current user from the ouyu preferences, so the sender's id is written
        // there before it opens.
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", me).commit();
        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Bo").putExtra("userId", to).putExtra("headicon", "");
        ChatForSingleActivity chat = TestBackend.screen(ChatForSingleActivity.class, intent).setup().get();

        // the chat opens the gift panel when the recharge dialog closes
        EventBus.getDefault().post(new MyMessageEvent("closeczdhk"));
        List<TextView> names = new java.util.ArrayList<>();
        // The dialog's window only exists once it is shown; each poll lays it out at 1080x1920 so
        // its list binds rows, and clears names so retries don't pile up.
        assertTrue("gifts listed", TestBackend.await(() -> {
            GiftDialogFragment gifts = (GiftDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift");
            if (gifts == null || gifts.getDialog() == null) {
                return false;
            }
            View root = gifts.getDialog().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            names.clear();
            for (TextView t : find(root, TextView.class)) {
                if (t.getId() == R.id.tv_name) {
                    names.add(t);
                }
            }
            // The catalogue has three gifts; the first is the rose that is sent below.
            return names.size() == 3;
        }));
        assertEquals("玫瑰", names.get(0).getText().toString());

        ((View) names.get(0).getParent()).findViewById(R.id.ll_gift_bg).performClick();
        // the chat hands the panel its send listener a moment after showing it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        GiftDialogFragment gifts = (GiftDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift");
        gifts.getTv_release().performClick();
        // The toast text starts with a space and is compared exactly.
        assertTrue("message shown", TestBackend.await(() -> " 钻石余额不足".equals(ShadowToast.getTextOfLatestToast())));

        // with 60 diamonds recharged (the payment service's notice only a test gives) the rose goes
        TestBackend.post("/order/taskPay", UserInfo.user_token, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        WalletPaths.paid(TestBackend.server(), me);
        gifts.getTv_release().performClick();
        // A paid gift closes the panel, so a dismissed or hidden dialog means the send went
        // through.
        assertTrue("sent", TestBackend.await(() -> gifts.getDialog() == null || !gifts.getDialog().isShowing()));
        // 60 recharged minus 50 left is the rose's price, 10 diamonds, and the receiver's points
        // rise by the same 10.
        assertEquals("50", wallet(UserInfo.user_token).get("diamond").getAsString());
        assertEquals("10", wallet(toToken).get("integral").getAsString());
    }

    private static com.google.gson.JsonObject wallet(String token) throws java.io.IOException {
        return TestBackend.post("/balance/getMyWallet", token).getAsJsonObject("data");
    }
}
