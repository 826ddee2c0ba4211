/*
 * Drives the map tab and the route screen through Robolectric against TestBackend to check custom
 * routes from purchase to display. Each test signs users up with BubbleReleaseTest.signUp.
 * addRoute buys and redeems diamonds, opens MainActivity, unlocks a route through the dialog,
 * picks an end found in PoiSearch.FOUND and hands the route screen's result back to the map. The
 * tests then read the map's crossing count, the person bubbles, the list view and the past routes.
 * UserInfo.user_token and PoiSearch.FOUND are static and shared across screens, so addRoute sets
 * the token before building each screen and the teardown empties the search map.
 */
package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.at;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.qiaoyu.activity.AddRoadLineActivity;
import com.fendevik.ouyu.qiaoyu.view.MapZdyBubblePersonView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.backend.WalletPaths;

/**
 * A route added from the map tab (unlocked with pink diamonds) is kept in the user's past routes
 * and drawn on the map with the people whose routes cross it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @After
    public void closeConnections() throws InterruptedException {
        // The keyword-to-POI map is static, so entries put by addRoute would otherwise still
        // answer searches in the next test.
        PoiSearch.FOUND.clear();
        // The same teardown the other map tests run after building a MainActivity.
        MeFragmentTest.closeMain();
    }

    @Test
    public void aRouteAddedOnTheMapListsThePeopleWhoseRoutesCrossIt() throws Exception {
        TestBackend.start();
        // Bo goes first and rides from (30.2600, 120.1400) to 西湖 at (30.2700, 120.1500); no other
        // route exists yet for his to cross, so his count must read 0.
        String bo = signUp("13900000051", "Bo");
        MainActivity boMap = addRoute(bo, R.id.tx_qixing, 30.2600, 120.1400, "西湖", 30.2700, 120.1500);
        TextView boCrossing = boMap.getMapShowView().findViewById(R.id.tx_jijiangyudao);
        // The text is read inside the condition, so each check sees the view's current value
        // rather than one captured before the server answered.
        assertTrue("nobody crosses yet", TestBackend.await(() -> "0".equals(boCrossing.getText().toString())));

        String ann = signUp("13900000053", "Ann");
        // Ann walks from (30.2700, 120.1520), just beside Bo's end at (30.2700, 120.1500), to 武林,
        // so the count on her map must become 1.
        MainActivity annMap = addRoute(ann, R.id.tx_step, 30.2700, 120.1520, "武林", 30.2800, 120.1600);
        TextView crossing = annMap.getMapShowView().findViewById(R.id.tx_jijiangyudao);
        assertTrue("crossing counted", TestBackend.await(() -> "1".equals(crossing.getText().toString())));
        List<MapZdyBubblePersonView> people = new ArrayList<>();
        // The list is emptied before each refill so repeated checks don't pile up copies; after
        // the wait it holds the one bubble view read below.
        assertTrue("crossing person shown", TestBackend.await(() -> {
            people.clear();
            people.addAll(find(annMap.getMapShowView(), MapZdyBubblePersonView.class));
            return people.size() == 1;
        }));
        assertEquals("Bo", people.get(0).getUserInfoBean().getNickname());

        // the list shows him with the time they meet; a greeting uses one of the day's looks
        annMap.getMapShowView().findViewById(R.id.rl_maporlist).performClick();
        // Lets what the switch posted run on the main looper before the window is searched for the
        // option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Clicks every TextView in the window whose text is 列表, the option that turns the map into
        // a list.
        for (TextView t : find(annMap.getWindow().getDecorView(), TextView.class)) {
            if ("列表".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        RecyclerView list = annMap.findViewById(R.id.rcvshowlistzdy);
        // laidOut forces a layout pass first, because a RecyclerView has no child rows until it is
        // laid out; the one row's distance text must end with the under-1-km phrase.
        assertTrue("listed", TestBackend.await(() -> laidOut(list) && list.getChildCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.tx_juli)).getText().toString().endsWith("相距不到1公里")));
        list.getChildAt(0).findViewById(R.id.iv_dazhaohu).performClick();
        // Greeting Bo must start a screen whose userId extra is his account.
        assertEquals(TestBackend.account(bo), shadowOf(annMap).getNextStartedActivity().getStringExtra("userId"));
        // One of Ann's looks is used by the greeting, so the count the server reports for her must
        // read 2.
        assertTrue("look counted", TestBackend.await(() -> looksLeft(ann).equals("2")));

        // the route screen lists it among her past routes
        AddRoadLineActivity again = TestBackend.screen(AddRoadLineActivity.class).setup().get();
        RecyclerView past = again.findViewById(R.id.rcv_history);
        assertTrue("past route", TestBackend.await(() -> laidOut(past) && past.getChildCount() == 1));
        // The start label joins the address addRoute set with the end keyword: 我的位置 and 武林 give
        // 我的位置-武林.
        assertEquals("我的位置-武林", ((TextView) past.getChildAt(0).findViewById(R.id.tx_start)).getText().toString());
    }

    /** The map's route button opens the route unlock, as its add button does. */
    @Test
    public void theRouteButtonOpensTheRouteUnlock() throws Exception {
        TestBackend.start();
        UserInfo.user_token = signUp("13900000058", "Ed");
        // Fine-location permission is granted to the application before the screen is set up.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = TestBackend.screen(MainActivity.class).setup().get();
        // The click waits until the route button is present in the inflated map view.
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.rl_luxianqiehuan) != null));
        main.getMapShowView().findViewById(R.id.rl_luxianqiehuan).performClick();
        // The unlock is recognised as the latest dialog that has the balance field addRoute also
        // waits on.
        assertTrue("unlock shown", TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance) != null));
    }

    /** His bubble on her route, double tapped again before it goes, bursts without a crash. */
    @Test
    public void aBubbleOnTheRouteDoubleTappedTwiceBursts() throws Exception {
        // the burst's clip plays; as on a phone, a started player refuses a second data source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Every new player gets EMULATE, so a call made in the wrong state fails as on a device
        // instead of passing silently.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        TestBackend.start();
        String cy = signUp("13900000056", "Cy");
        // Cy releases a bubble at his starting point before adding the route, so it is there when
        // Di's map shows him.
        post("/bubble/release", cy, "contentType", "1", "content", "顺路一起走", "contentLength", "0",
                "lat", "30.2600", "lng", "120.1400", "city", "杭州市", "anonymous", "0");
        addRoute(cy, R.id.tx_qixing, 30.2600, 120.1400, "西湖", 30.2700, 120.1500);
        String di = signUp("13900000057", "Di");
        // Di's route starts beside Cy's end, as Ann's does beside Bo's.
        MainActivity diMap = addRoute(di, R.id.tx_step, 30.2700, 120.1520, "武林", 30.2800, 120.1600);
        // A one-element array lets the lambda store the match, since a local assigned inside a
        // lambda must be effectively final; the loop keeps the last view named Cy.
        MapZdyBubblePersonView[] cyOnMap = new MapZdyBubblePersonView[1];
        assertTrue("crossing person shown", TestBackend.await(() -> {
            for (MapZdyBubblePersonView p : find(diMap.getMapShowView(), MapZdyBubblePersonView.class)) {
                cyOnMap[0] = "Cy".equals(p.getUserInfoBean().getNickname()) ? p : cyOnMap[0];
            }
            return cyOnMap[0] != null;
        }));
        View bubble = cyOnMap[0].findViewById(R.id.rl_bubble);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        // Four clicks are two double taps in a row, the second coming before the bubble has gone.
        for (int i = 0; i < 4; i++) {
            bubble.performClick();
        }
        // The burst is confirmed on the server: clicking the same bubble id as Di must answer with
        // code 6005, the code this assertion names burst.
        assertTrue("burst", TestBackend.await(() -> {
            try {
                return "6005".equals(post("/bubble/click", di, "bubbleId", cyOnMap[0].getBubbleid()).get("code").getAsString());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }));
    }

    /**
     * The user buys pink diamonds (the payment service's notice only a test gives), taps the map's
     * add button, unlocks a route and goes the way (ride, walk...) from where it is to the place
     * found for the end.
     */
    private static MainActivity addRoute(String token, int way, double lat, double lng, String end, double endLat, double endLng)
            throws Exception {
        // A diamond order is placed and WalletPaths.paid marks it paid, then 10 diamonds are
        // redeemed so the unlock dialog has a pink-diamond balance to show.
        post("/order/taskPay", token, "configId", "BuyDiamond", "amount", "6", "paymentChannel", "2");
        WalletPaths.paid(TestBackend.server(), TestBackend.account(token));
        post("/balance/redeemDiamondForPinkDiamond", token, "diamond", "10");
        // The token is set before MainActivity is built because the screens send whichever user
        // UserInfo holds.
        UserInfo.user_token = token;
        at(lat, lng);
        // This address becomes the start of the route's label, as the past-route assertion shows.
        MyApplication.getInstance().setAddress("我的位置");
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.iv_add) != null));
        main.getMapShowView().findViewById(R.id.iv_add).performClick();
        // The add button's dialog is taken as the latest one, and its balance must read 剩余：100
        // before the unlock button is tapped.
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(TestBackend.await(() -> "剩余：100".equals(((TextView) unlock.findViewById(R.id.tv_balance)).getText().toString())));
        unlock.findViewById(R.id.tv_btn).performClick();
        // peek leaves the intent queued; the array carries it out of the lambda so the route
        // screen is built from it and the result is returned against it.
        ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        assertTrue("route screen", TestBackend.await(() -> (open[0] = shadowOf(main).peekNextStartedActivityForResult()) != null));

        AddRoadLineActivity add = TestBackend.screen(AddRoadLineActivity.class, open[0].intent).setup().get();
        // way is a view id such as R.id.tx_qixing or R.id.tx_step; the looper is idled before the
        // start is set to the current location.
        add.findViewById(way).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tx_mylocation).performClick();
        // The POI is registered under the exact keyword, so typing end finds one row, typing end
        // plus 路 finds none, and typing end again brings the row back.
        PoiSearch.FOUND.put(end, new ArrayList<>(Arrays.asList(new PoiItem("B0", new LatLonPoint(endLat, endLng), end, ""))));
        ((EditText) add.findViewById(R.id.ed_end)).setText(end);
        RecyclerView found = add.findViewById(R.id.rec_end);
        assertTrue("end found", TestBackend.await(() -> laidOut(found) && found.getChildCount() == 1));
        // a keyword that finds nothing leaves no row of the search before
        ((EditText) add.findViewById(R.id.ed_end)).setText(end + "路");
        // Zero rows here shows that a search with no results clears the rows of the search before.
        assertTrue("nothing found", TestBackend.await(() -> laidOut(found) && found.getChildCount() == 0));
        ((EditText) add.findViewById(R.id.ed_end)).setText(end);
        assertTrue("end found again", TestBackend.await(() -> laidOut(found) && found.getChildCount() == 1));
        // Tapping the found row adds the route, and the screen must finish.
        found.getChildAt(0).findViewById(R.id.rl_cc).performClick();
        assertTrue("route added", TestBackend.await(add::isFinishing));
        // Robolectric does not pass a finished activity's result back by itself, so receiveResult
        // hands its code and intent to MainActivity.
        shadowOf(main).receiveResult(open[0].intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        return main;
    }

    /**
     * Reads data.customLineLookLine from /line/getLookNum with lineId 0; an IOException is
     * rethrown unchecked so this can run inside an await condition.
     */
    private static String looksLeft(String token) {
        try {
            return post("/line/getLookNum", token, "lineId", "0").getAsJsonObject("data").get("customLineLookLine").getAsString();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920 so RecyclerViews create their
     * rows, then always returns true; it opens the await conditions only for that side effect,
     * letting the child counts that follow see current rows.
     */
    private static boolean laidOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }
}
