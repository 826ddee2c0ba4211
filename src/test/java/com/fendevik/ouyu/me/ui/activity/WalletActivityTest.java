/*
 * Robolectric tests of the wallet screen reached from the me tab. They drive the real activities
 * against the test back end and check the result through the back end's own answers. Each test
 * signs up its own phone number, so balances start at zero and never mix between tests.
 * WalletPaths.paid stands in for the payment service's notice that an order was paid. The static
 * helpers openWallet, balance and layout are shared with other tests in the package.
 */
package com.fendevik.ouyu.me.ui.activity;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.activity.PayMoneyAcitivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.message.ui.activity.FriendsAndFollowActivity;
import com.fendevik.ouyu.message.ui.fragment.FollowMeFragment;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.fendevik.ouyu.view.diamond.TaskListDialog;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.backend.WalletPaths;

/**
 * The wallet from the me tab: balances, recharges and VIP that are never paid here, the exchanges
 * between points, diamonds and pink diamonds, the tasks and treasure box that earn pink diamonds,
 * and the unlocks that spend them.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /** MainActivity opens the IM connections; the app closes them on this event. */
    @After
    public void closeConnections() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void theWalletShowsTheBalancesAndNoRechargeOrVipIsPaid() throws Exception {
        String token = signUp("13800001201");
        UserInfo.user_token = token;
        WalletActivity wallet = openWallet();
        RecyclerView options = wallet.findViewById(R.id.rcv_zuanshi);
        // The recharge options come from the back end, so the test waits for exactly three rows.
        assertTrue("options listed", TestBackend.await(() -> options.getAdapter().getItemCount() == 3));
        // the balances come in their own answer
        assertTrue("balances", TestBackend.await(() -> ((TextView) wallet.findViewById(R.id.tx_zuanshicount)).getText().length() > 0));
        // A new account starts with zero diamonds and zero pink diamonds.
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tx_zuanshicount)).getText().toString());
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tx_paopaocount)).getText().toString());
        // Until it has been measured and laid out, the RecyclerView has no row views, and
        // getChildAt(0) would return null.
        layout(options);
        // Only the buy button is pressed here; no payment notice follows, so no diamonds are
        // added.
        options.getChildAt(0).findViewById(R.id.tx_dobuy).performClick();

        // The VIP plan, as the app opens it when the back end asks for VIP (code 1023), paid by Alipay.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipShowDialogActivity.class).putExtra("type", 3);
        // setup() takes the screen through create, start and resume. Robolectric does not start
        // activities from intents on its own, so each screen is built like this.
        VipShowDialogActivity vip = TestBackend.screen(VipShowDialogActivity.class, intent).setup().get();
        assertTrue("plan shown", TestBackend.await(() -> shows(vip.getWindow().getDecorView(), "￥25/月")));
        vip.findViewById(R.id.tx_buy).performClick();
        // The buy click only records the intent; the pay screen is then built from that intent.
        intent = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayMoneyAcitivity.class.getName(), intent.getComponent().getClassName());
        PayMoneyAcitivity pay = TestBackend.screen(PayMoneyAcitivity.class, intent).setup().get();
        pay.findViewById(R.id.rl_selct_zfb).performClick();
        // ButterKnife takes one click at a time: the next one counts once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tx_paynow).performClick();

        // The payment SDK answers, unpaid: the screen stays, nothing is added and nobody is VIP.
        assertTrue("payment failed", TestBackend.await(() -> ShadowLog.getLogsForTag("CustomBuriedPoint").stream()
                .anyMatch(log -> log.msg.equals("8 " + PayMoneyAcitivity.class.getName()))));
        assertFalse(pay.isFinishing());
        assertNotEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        // The back end, not the screen, confirms that the wallet and the VIP state are unchanged.
        JsonObject balances = post("/balance/getMyWallet", token).getAsJsonObject("data");
        assertEquals("0", balances.get("diamond").getAsString());
        assertEquals("0", balances.get("pinkDiamondBalance").getAsString());
        assertEquals("0", post("/user/userinfo", token).getAsJsonObject("data").get("isPaid").getAsString());
    }

    @Test
    public void pointsAndDiamondsAreExchangedAndListed() throws Exception {
        String token = signUp("13800001202");
        // The account is needed to mark this user's order as paid.
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        UserInfo.user_token = token;
        WalletActivity wallet = openWallet();
        RecyclerView options = wallet.findViewById(R.id.rcv_zuanshi);
        assertTrue(TestBackend.await(() -> options.getAdapter().getItemCount() == 3));
        layout(options);
        options.getChildAt(0).findViewById(R.id.tx_dobuy).performClick();
        // The payment service's notice that the 60-diamond order was paid (only a test gives one).
        assertTrue("recharged", TestBackend.await(() -> {
            // This runs inside the poll, so it is retried until the order the click created
            // exists, and the diamonds reach 60.
            WalletPaths.paid(TestBackend.server(), account);
            return balance(token, "diamond").equals("60");
        }));
        // Calling onResume again makes the wallet load its balances again after the paid notice.
        wallet.onResume();
        TextView diamonds = wallet.findViewById(R.id.tx_zuanshicount);
        assertTrue(TestBackend.await(() -> diamonds.getText().toString().equals("60")));

        // 10 diamonds for 100 pink diamonds.
        wallet.findViewById(R.id.tx_zsduihuan).performClick();
        // The exchange dialog is read through the activity's field and laid out by hand, just like
        // the lists.
        RecyclerView exchanges = wallet.zuanshiDuihuanPaopaoDialog.findViewById(R.id.rcv);
        layout(exchanges);
        exchanges.getChildAt(0).findViewById(R.id.rl_buy).performClick();
        // The latest dialog is the confirmation, and tv_ok confirms the exchange.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(TestBackend.await(() -> "兑换成功！".equals(ShadowToast.getTextOfLatestToast())));
        // 60 recharged minus 10 exchanged leaves 50 diamonds, and the exchange adds 100 pink
        // diamonds.
        assertEquals("50", balance(token, "diamond"));
        assertEquals("100", balance(token, "pinkDiamondBalance"));

        // The diamond records: the recharge, then the exchange on the spending tab.
        wallet.findViewById(R.id.tx_czjl).performClick();
        // The records screen is built from the intent that the records click started.
        ZuanshiHistoryActvity history = TestBackend.screen(ZuanshiHistoryActvity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.await(() -> shows(history.getWindow().getDecorView(), "+60")));
        // Switches to the spending tab, where the exchange shows as -10.
        history.findViewById(R.id.tx_userhistory).performClick();
        assertTrue(TestBackend.await(() -> shows(history.getWindow().getDecorView(), "-10")));

        // Points: none yet, so the exchange of a verified user answers the back end's "too few points".
        post("/user/auth", token, "name", "Lin Mei", "number", "110101199001011234");
        // The verification posted just before makes the exchange reach the back end's points
        // check.
        wallet.findViewById(R.id.rl_cardjifen).performClick();
        JifenActivity points = TestBackend.screen(JifenActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView redeem = points.findViewById(R.id.rcv_jfdh);
        // Waits for both the user data and the three redeem options, since the confirm step may
        // need them.
        assertTrue(TestBackend.await(() -> points.userInfoBean != null && redeem.getAdapter().getItemCount() == 3));
        points.findViewById(R.id.tx_sureduihuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(TestBackend.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        // The failed exchange leaves the diamonds at 50 and the points at 0.
        assertEquals("50", balance(token, "diamond"));
        assertEquals("0", balance(token, "integral"));
    }

    @Test
    public void aPostEarnsPinkDiamondsOnceWhichOpenTheBoxAFanButNoRoute() throws Exception {
        String me = signUp("13800001203");
        String account = post("/user/userinfo", me).getAsJsonObject("data").get("account").getAsString();
        post("/user/follow", signUp("13800001204"), "user_id", account);
        // This post completes the post task, whose reward the wallet pulls when it opens.
        post("/essay/release", me, "content", "a walk", "mediaType", "0", "status", "1");
        UserInfo.user_token = me;

        // The start pulls the post task's reward.
        WalletActivity wallet = openWallet();
        // The dialog is captured once, right after the wallet opens, so it must be the one the
        // start shows.
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue("reward shown", TestBackend.await(() -> reward != null && reward.isShowing()
                && "5".equals(((TextView) reward.findViewById(R.id.tv_count)).getText().toString())));
        // The reward of 5 is credited on the back end.
        assertTrue(TestBackend.await(() -> balance(me, "pinkDiamondBalance").equals("5")));
        // A second pull returns an empty list, so the reward is given only once.
        assertEquals("[]", post("/diamond/pull", me).get("data").toString());

        // The task tab: the task done once, and the first box opened for its 2 pink diamonds.
        wallet.findViewById(R.id.rl_cardpaopao).performClick();
        RecyclerView tasks = wallet.findViewById(R.id.rcv_qipaorenwu);
        assertTrue(TestBackend.await(() -> tasks.getAdapter().getItemCount() == 2));
        layout(tasks);
        // The task row shows its daily count after one post.
        assertTrue(shows(tasks, "(每日1/3次)"));
        ViewGroup box = wallet.findViewById(R.id.rl_bx1);
        // The first box is added asynchronously, so the test waits for its single child.
        assertTrue(TestBackend.await(() -> box.getChildCount() == 1));
        box.getChildAt(0).findViewById(R.id.la_aw0).performClick();
        // 5 from the task plus 2 from the box gives 7.
        assertTrue(TestBackend.await(() -> balance(me, "pinkDiamondBalance").equals("7")));
        // This calls TestBackend.post directly, because the shared post helper would fail on any
        // code other than 0; receiving the same box again answers 4023.
        assertEquals("4023", TestBackend.post("/treasurebox/receive", me, "id", "1").get("code").getAsString());

        // The fan is hidden until unlocked for 5 pink diamonds.
        FriendsAndFollowActivity people = TestBackend.screen(FriendsAndFollowActivity.class).setup().get();
        // Switches to the fans tab, then finds the list inside whichever fragment is a
        // FollowMeFragment.
        people.findViewById(R.id.rb_follow_me).performClick();
        RecyclerView fans = people.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowMeFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        assertTrue(TestBackend.await(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 1));
        layout(fans);
        assertFalse("fan's name masked", fans.getChildAt(0).findViewById(R.id.tv_nickname).isShown());
        // Unlocking costs 5, so the balance goes from 7 to 2.
        fans.getChildAt(0).findViewById(R.id.ll_lock).performClick();
        assertTrue(TestBackend.await(() -> balance(me, "pinkDiamondBalance").equals("2")));
        assertTrue("fan shown", TestBackend.await(() -> {
            // The list is laid out again on every poll, because the changed row only appears after
            // a new layout.
            layout(fans);
            return fans.getChildCount() == 1 && fans.getChildAt(0).findViewById(R.id.rl_unlock).getVisibility() == View.GONE;
        }));
        assertTrue("fan's name shown", fans.getChildAt(0).findViewById(R.id.tv_nickname).isShown());

        // A route of one's own costs 10, more than the 2 left.
        MainActivity map = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue(TestBackend.await(() -> map.getMapShowView().findViewById(R.id.iv_add) != null));
        map.getMapShowView().findViewById(R.id.iv_add).performClick();
        Dialog route = ShadowDialog.getLatestDialog();
        // The route dialog shows the remaining balance of 2 that is left after the unlock.
        assertTrue(TestBackend.await(() -> "剩余：2".equals(((TextView) route.findViewById(R.id.tv_balance)).getText().toString())));
        route.findViewById(R.id.tv_btn).performClick();
        assertTrue(TestBackend.await(() -> "粉钻不足！".equals(ShadowToast.getTextOfLatestToast())));
        // The app then offers the tasks that earn more.
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TaskListDialog
                && "余额：2".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance)).getText().toString())));
        // The failed route purchase spends nothing.
        assertEquals("2", balance(me, "pinkDiamondBalance"));
    }

    /** The wallet as the me tab's wallet row opens it. */
    static WalletActivity openWallet() throws InterruptedException {
        // The me row is clicked on the main screen, and SettingActivityTest.next supplies the
        // WalletActivity that the click leads to.
        MainActivity main = MeFragmentTest.meTab();
        SettingActivityTest.click(main.findViewById(R.id.rl_wallet));
        return SettingActivityTest.next(main, WalletActivity.class);
    }

    /** One balance of the wallet, as the back end answers it. */
    static String balance(String token, String name) {
        try {
            // The IOException is rethrown unchecked so that callers, including the lambdas polled
            // by await, need not declare it; any answer code other than 0 still fails inside post.
            return post("/balance/getMyWallet", token).getAsJsonObject("data").get(name).getAsString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Measures the view at an exact 1080 by 1920 and lays it out at the origin, so that a
     * RecyclerView creates row views which the tests can click.
     */
    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
