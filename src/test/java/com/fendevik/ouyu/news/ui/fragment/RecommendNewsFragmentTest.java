/*
 * Checks the recommend news list's more menu and a refresh that is answered after the main screen
 * is left, both against a test back end started once for the class. Each test signs up users and
 * releases posts over HTTP, then opens the main screen on the news tab and finds the recommend
 * list among its fragments. The first test clicks a row's operate button, then the menu's follow
 * and report rows, and checks the toast, the relationship the back end reports, and the report
 * screen's intent. The second test passes if tearing the screen down before the refresh answer
 * runs throws nothing.
 */
package com.fendevik.ouyu.news.ui.fragment;

import static com.fendevik.ouyu.TestBackend.await;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.utils.LoginUtils;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The recommend list's more menu: its follow row follows the author through the back end, and its
 * report rows open the report screen on the post with their reason.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendNewsFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // Closes the main screen each test opened, so the next test's screen starts anew.
        MeFragmentTest.closeMain();
    }

    @Test
    public void theMoreMenuFollowsTheAuthorAndReportsThePost() throws Exception {
        String author = signUp("13800001651");
        post("/essay/release", author, "content", "孤山的梅", "mediaType", "0", "status", "1");
        // Two posts are released, so the list has two rows and the wanted one has to be picked out
        // by its text.
        post("/essay/release", author, "content", "私信领奖", "mediaType", "0", "status", "1");
        String account = post("/user/userinfo", author).getAsJsonObject("data").get("account").getAsString();
        String viewer = signUp("13800001652");
        String me = post("/user/userinfo", viewer).getAsJsonObject("data").get("account").getAsString();
        // The viewer becomes the signed-in user: its token is stored, the local user data is
        // loaded from it, and its account is stored below as the uid.
        SPUtils.getInstance().put("token", viewer);
        LoginUtils.initLocalUserData();
        // as a sign-in announces it
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", me).commit();
        // HOME_SELECT_POSITION is a static read while the screen is set up; it is set to the news
        // tab only around setup and then restored, so later tests see the earlier value.
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;
        RecommendNewsFragment list = null;
        // Keeps the last RecommendNewsFragment found; if there is none, list stays null and
        // reading its view below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendNewsFragment) {
                list = (RecommendNewsFragment) f;
            }
        }
        RecommendNewsFragment recommend = list;
        RecyclerView rows = recommend.getView().findViewById(R.id.recyclerView);
        assertTrue(await(() -> rowOf(rows, "私信领奖") != null));
        // The post's id is taken from whichever of the first two items has that content, so either
        // list order works; if item 0 is "私信领奖", index 0 is used, otherwise index 1.
        String id = recommend.datas.get("私信领奖".equals(recommend.datas.get(0).getContent()) ? 0 : 1).getId();

        rowOf(rows, "私信领奖").findViewById(R.id.iv_operate).performClick();
        // Lets the main looper run 200 ms, so the more dialog is built and shown before its rows
        // are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        recommend.newsMoreDialog.getRlFllow().performClick();
        // The follow request is answered asynchronously, so the latest toast is polled until it
        // matches.
        assertTrue("followed", await(() -> "喜欢成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", post("/user/otherUserInfo", viewer, "user_id", account).getAsJsonObject("data").get("relationship").getAsString());

        rowOf(rows, "私信领奖").findViewById(R.id.iv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        recommend.newsMoreDialog.getRlJubao().performClick();
        ((JubaoDialog) ShadowDialog.getLatestDialog()).getRlQqwf().performClick();
        // The report dialog's row starts the report screen; its intent must name that screen and
        // carry type 4 and the id of the post found earlier.
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(4, report.getIntExtra("type", 0));
        assertEquals(id, report.getStringExtra("id"));
    }

    @Test
    public void leavingWhileARefreshIsAnsweredKeepsTheAppUp() throws Exception {
        String token = signUp("13800001653");
        post("/essay/release", token, "content", "断桥残雪", "mediaType", "0", "status", "1");
        SPUtils.getInstance().put("token", token);
        LoginUtils.initLocalUserData();
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        ActivityController<MainActivity> main = TestBackend.screen(MainActivity.class).setup();
        Constants.HOME_SELECT_POSITION = tab;
        // Waits until no OkHttp call is running, so the first load has finished before the refresh
        // starts.
        assertTrue(await(() -> OkUtils.getInstance().dispatcher().runningCallsCount() == 0));
        NewsFragment news = (NewsFragment) main.get().getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName());
        ((SmartRefreshLayout) news.recommendNewsFragment.getView().findViewById(R.id.refresh)).autoRefresh();
        // Runs the main looper so the refresh sends its request.
        shadowOf(Looper.getMainLooper()).idle();
        // the screen is left before the refreshed list is shown, which then arrives
        while (OkUtils.getInstance().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // The screen is destroyed first, and only then does the looper run the queued answer.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowOf(RecyclerView list, String content) {
        // Only attached children are scanned, so a row not on screen is not found and null is
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            if (text != null && content.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
