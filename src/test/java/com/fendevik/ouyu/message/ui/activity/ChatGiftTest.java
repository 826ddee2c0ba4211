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

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The one-to-one chat's gift panel lists the gift catalogue; a gift sent with too few diamonds
 * shows the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

    @Test
    public void aGiftSentWithTooFewDiamondsShowsTheMessage() throws Exception {
        TestBackend.start();
        String to = TestBackend.post("/user/userinfo", signUp("13900000041", "Bo")).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = signUp("13900000042", "Ann");
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ChatForSingleActivity.class)
                .putExtra("nickName", "Bo").putExtra("userId", to).putExtra("headicon", "");
        ChatForSingleActivity chat = Robolectric.buildActivity(ChatForSingleActivity.class, intent).setup().get();

        // the chat opens the gift panel when the recharge dialog closes
        EventBus.getDefault().post(new MyMessageEvent("closeczdhk"));
        List<TextView> names = new java.util.ArrayList<>();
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
            return names.size() == 3;
        }));
        assertEquals("玫瑰", names.get(0).getText().toString());

        ((View) names.get(0).getParent()).findViewById(R.id.ll_gift_bg).performClick();
        // the chat hands the panel its send listener a moment after showing it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        GiftDialogFragment gifts = (GiftDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift");
        gifts.getTv_release().performClick();
        assertTrue("message shown", TestBackend.await(() -> " 钻石余额不足".equals(ShadowToast.getTextOfLatestToast())));
    }
}
