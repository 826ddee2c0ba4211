/*
 * Opens the main screen on the appointment tab and checks the circle against what the back end
 * holds: both users' releases are listed, a tap on a card opens its group chat, and the filter
 * panel narrows the list to one label. Data is created through the back end's HTTP API before
 * signIn, which sets both the token and the stored uid that the screens read, and only then is the
 * main screen opened. card finds a list item by the title text inside it, and label finds a text
 * view by its exact text; both search the live view tree, so they are polled with
 * TestBackend.await.
 */
package com.fendevik.ouyu.home.ui.fragment;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.post;
import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.signUp;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.laidOut;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The appointment tab's circle lists the topics and activities users released; a tap on an
 * ongoing one opens its group chat, joining it first when the user is not in it yet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Starts the back end once, or points the app at the one already running in this sandbox.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * Teardown goes through MeFragmentTest.closeMain, the counterpart of mainOn used in these
     * tests.
     */
    @After
    public void closeScreens() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void theCircleListsReleasedTopicsAndActivitiesWithTheirJoinedState() throws Exception {
        String a = signUp("13800001501");
        String b = signUp("13800001502");
        releaseTopic(a, "周末去爬山吗");
        // The activity runs from now for one hour (3600 s), so it is ongoing when its card is
        // tapped.
        long now = System.currentTimeMillis() / 1000;
        post("/partyactivity/releaseActivity", b, "subject", "羽毛球局", "description", "一起打羽毛球", "labelId", "2",
                "lat", "30.2", "lng", "120.1", "startTime", "" + now, "endTime", "" + (now + 3600), "memberCount", "6");
        signIn(a);

        MainActivity main = MeFragmentTest.mainOn(MainActivity.TAB_YUEHUI);
        View root = main.getWindow().getDecorView();
        // Waits until both cards are shown, since the list fills in after its requests answer.
        assertTrue("both listed", TestBackend.await(() -> card(root, "周末去爬山吗") != null && card(root, "羽毛球局") != null));

        // the user's own topic: already in its group chat
        card(root, "周末去爬山吗").performClick();
        Intent chat = await(main);
        assertEquals(ChatForTopicGrounpActivity.class.getName(), chat.getComponent().getClassName());
        // a created this topic and is already in its group chat, so iscreate is 0.
        assertEquals(0, chat.getIntExtra("iscreate", 0));
        assertEquals("周末去爬山吗", chat.getStringExtra("grounptittle"));

        // another's activity: joined on the tap
        card(root, "羽毛球局").performClick();
        chat = await(main);
        // a joins b's activity with this tap, so iscreate is 1, and the back end then reports a as
        // joined (result "1").
        assertEquals(1, chat.getIntExtra("iscreate", 0));
        assertEquals(2, chat.getIntExtra("grounptype", 0));
        assertEquals("1", post("/party/getUserGroupJoinedStatus", a, "groupId", chat.getStringExtra("grounpId"))
                .getAsJsonObject("data").get("result").getAsString());
    }

    @Test
    public void theFilterNarrowsTheCircleToTheLabelPicked() throws Exception {
        String a = signUp("13800001503");
        releaseTopic(a, "湖边烧烤局");
        // Released under label 2, while releaseTopic uses label 1, so the filter keeps only this
        // one.
        post("/partytopic/releaseTopic", a, "content", "湖边夜跑局", "title", "湖边夜跑局", "labelId", "2",
                "lat", "30.2", "lng", "120.1", "address", "西湖", "city", "杭州");
        signIn(a);
        MainActivity main = MeFragmentTest.mainOn(MainActivity.TAB_YUEHUI);
        View root = main.getWindow().getDecorView();
        assertTrue("both listed", TestBackend.await(() -> card(root, "湖边烧烤局") != null && card(root, "湖边夜跑局") != null));

        root.findViewById(R.id.iv_filter).performClick();
        // The panel's labels are searched only once the views are laid out.
        assertTrue("panel", TestBackend.await(() -> laidOut(root) && label(root, "运动") != null));
        label(root, "运动").performClick();
        // the list's pull-down (of the first load, then of the filter's) runs as the clock moves
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.tx_sureqipao).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The filtered list must drop the label 1 topic and keep the label 2 one.
        assertTrue("narrowed", TestBackend.await(() -> laidOut(root) && card(root, "湖边烧烤局") == null && card(root, "湖边夜跑局") != null));
    }

    /** The text view with the text, if any. */
    private static TextView label(View root, String text) {
        // Collects every TextView under root and answers the first whose text equals the text
        // exactly, or null.
        return find(root, TextView.class).stream().filter(t -> text.equals(t.getText().toString())).findFirst().orElse(null);
    }

    /** Releases a topic as the release screen does; answers its group id. */
    public static String releaseTopic(String token, String title) throws IOException {
        // Uses label 1 and a fixed place for every topic it releases; data.groupId in the answer
        // is the group chat's id.
        return post("/partytopic/releaseTopic", token, "content", title, "title", title, "labelId", "1",
                "lat", "30.2", "lng", "120.1", "address", "西湖", "city", "杭州").getAsJsonObject("data").get("groupId").getAsString();
    }

    /** Signs the app in as the token's user (the token and the "uid" the screens read); answers the account. */
    public static String signIn(String token) throws IOException {
        // Sets the token the app sends, then asks the back end for the account, which the screens
        // read as "uid".
        UserInfo.user_token = token;
        String account = post("/user/userinfo", token).getAsJsonObject("data").get("account").getAsString();
        // commit writes the preference before returning, so a screen opened right after already
        // reads the new uid.
        RuntimeEnvironment.getApplication().getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", account).commit();
        return account;
    }

    private static Intent await(MainActivity main) throws InterruptedException {
        // Waits for a started screen, then takes its intent, so the next call sees only later
        // starts.
        assertTrue("a screen opened", TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        return shadowOf(main).getNextStartedActivity();
    }

    /** The shown card whose title ends with the text. */
    private static View card(View view, String title) {
        // A title matches when it is shown and ends with a space plus the title, so text placed
        // before the title is allowed.
        if (view instanceof TextView && view.getId() == R.id.tv_title && view.isShown()
                && ((TextView) view).getText().toString().endsWith(" " + title)) {
            // Walks up from the title to the view whose parent is the RecyclerView, that is, the
            // card that takes the tap.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
