/*
 * Three Robolectric tests run the map tab of MainActivity against TestBackend. Each one pins other
 * users through /position/pins, signs the user in by setting UserInfo.user_token, and sets the
 * application's city, latitude and longitude. It then opens MainActivity with showBubble, waits
 * for a map control and taps it. The result is read by polling the view tree with
 * BubbleReleaseTest.find for text views of id tx_name inside one kind of card or list view. Each
 * test works in a city of its own, so pins left by other test classes in 杭州市 stay off its map.
 */
package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.activity.SettingActivity;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverView;
import com.fendevik.ouyu.qiaoyu.view.LeftOrRightTuijianHoverView;
import com.fendevik.ouyu.qiaoyu.view.ListOnTimeView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's intro button shows the recommended cards of the people near the user; its list, and its
 * card when it loads them anew, the people near.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @After
    public void closeConnections() throws InterruptedException {
        // Hands the teardown of the main screen to MeFragmentTest.closeMain after every test,
        // passed or failed.
        MeFragmentTest.closeMain();
    }

    @Test
    public void theIntroButtonShowsThePeopleNearAsCards() throws Exception {
        TestBackend.start();
        // The user stands at latitude 31.3000 on the same longitude. Farther is 0.0050 degrees
        // away (about 560 m), Nearer 0.0004 (about 44 m) and Elsewhere 0.1 (about 11 km), and only
        // the first two are expected on the cards.
        pin(signUp("13900000061", "Farther"), "31.3050");
        pin(signUp("13900000062", "Nearer"), "31.3004");
        pin(signUp("13900000063", "Elsewhere"), "31.4000");
        UserInfo.user_token = signUp("13900000064", "Ann");
        // a city of its own: the other tests' users are on the map of 杭州市
        MyApplication.getInstance().setCity("苏州市");
        MyApplication.getInstance().setWd(31.3000);
        MyApplication.getInstance().setJd(120.5800);

        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.ivqh) != null));
        main.getMapShowView().findViewById(R.id.ivqh).performClick();
        List<String> names = new ArrayList<>();
        // The condition is polled until it holds, so names is cleared on every pass; otherwise
        // names from earlier passes would pile up and the size could not settle at 2.
        assertTrue("cards shown", TestBackend.await(() -> {
            List<LeftOrRightTuijianHoverView> cards = find(main.getMapShowView(), LeftOrRightTuijianHoverView.class);
            if (cards.isEmpty()) {
                return false;
            }
            View root = cards.get(0);
            // The card is measured and laid out as a 1080 by 1920 screen on each pass, so that
            // children placed only during a layout pass are present when the text views are
            // collected.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            names.clear();
            for (TextView t : find(root, TextView.class)) {
                if (t.getId() == R.id.tx_name) {
                    names.add(t.getText().toString());
                }
            }
            // Exactly two names means Elsewhere was left out; a third name keeps the poll failing
            // until it times out.
            return names.size() == 2;
        }));
        // Sorting makes the check independent of the order in which the cards show the two people.
        java.util.Collections.sort(names);
        assertEquals("[Farther, Nearer]", names.toString());
    }

    @Test
    public void theListShowsThePeopleNearInRealTime() throws Exception {
        TestBackend.start();
        // Nj1 is 0.001 degrees of latitude from the user at 32.0600 and Nj2 0.010, both on the
        // user's longitude.
        post("/position/pins", signUp("13900000065", "Nj1"), "city", "南京市", "lat", "32.0610", "lng", "118.7900", "radius", "10", "sex", "99");
        post("/position/pins", signUp("13900000066", "Nj2"), "city", "南京市", "lat", "32.0700", "lng", "118.7900", "radius", "10", "sex", "99");
        UserInfo.user_token = signUp("13900000067", "Ann67");
        MyApplication.getInstance().setCity("南京市");
        MyApplication.getInstance().setWd(32.0600);
        MyApplication.getInstance().setJd(118.7900);

        // the map's map-or-list button, then "列表"
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.rl_maporlist) != null));
        main.getMapShowView().findViewById(R.id.rl_maporlist).performClick();
        // Runs the main looper's work due within 200 ms, so views posted by the tap exist before
        // the search for 列表.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View root = main.getWindow().getDecorView();
        for (TextView t : find(root, TextView.class)) {
            // getText returns a CharSequence, so contentEquals compares its characters whether or
            // not it is a String; every matching view is clicked.
            if ("列表".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        List<String> names = new ArrayList<>();
        assertTrue("people listed", TestBackend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            names.clear();
            // Only names inside a ListOnTimeView count, so names on other cards in the decor view
            // cannot satisfy the poll.
            for (ListOnTimeView list : find(root, ListOnTimeView.class)) {
                for (TextView t : find(list, TextView.class)) {
                    if (t.getId() == R.id.tx_name) {
                        names.add(t.getText().toString());
                    }
                }
            }
            return names.size() == 2;
        }));
        // Unsorted: the list must show Nj1, 0.001 degrees away, before Nj2 at 0.010.
        assertEquals("[Nj1, Nj2]", names.toString());
    }

    @Test
    public void backFromTheNoticeSettingsTheMapShowsThePeopleNearOnACard() throws Exception {
        TestBackend.start();
        post("/position/pins", signUp("13900000068", "Cd1"), "city", "成都市", "lat", "30.6600", "lng", "104.0600", "radius", "10", "sex", "99");
        UserInfo.user_token = signUp("13900000069", "Ann69");
        MyApplication.getInstance().setCity("成都市");
        MyApplication.getInstance().setWd(30.6590);
        MyApplication.getInstance().setJd(104.0600);
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.ivqh) != null));

        // the me tab's settings: back from the notice and privacy screen, the map loads the people anew
        SettingActivity settings = TestBackend.screen(SettingActivity.class).setup().get();
        TestBackend.pastFastClick();
        settings.findViewById(R.id.rl_notice_and_privacy).performClick();
        // Gives the settings screen a RESULT_CANCELED answer with no data for the intent its tap
        // started for a result, as when the user goes back from the notice and privacy screen.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        List<String> names = new ArrayList<>();
        assertTrue("card shown", TestBackend.await(() -> {
            names.clear();
            for (LeftOrRightHoverView card : find(main.getMapShowView(), LeftOrRightHoverView.class)) {
                card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                card.layout(0, 0, 1080, 1920);
                for (TextView t : find(card, TextView.class)) {
                    if (t.getId() == R.id.tx_name) {
                        names.add(t.getText().toString());
                    }
                }
            }
            // Any card holding a name ends the poll; the assert below then requires that the only
            // name is Cd1.
            return !names.isEmpty();
        }));
        assertEquals("[Cd1]", names.toString());
    }

    /** The user opens its map at the latitude, in the city. */
    private static void pin(String token, String lat) throws Exception {
        // All pins share the user's longitude, city and radius, so only the latitude sets each
        // person's distance in the first test.
        post("/position/pins", token, "city", "苏州市", "lat", lat, "lng", "120.5800", "radius", "10", "sex", "99");
    }
}
