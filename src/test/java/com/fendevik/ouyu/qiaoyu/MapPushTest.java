/*
 * Three Robolectric tests check what the back end pushes to the map tab over the bubble
 * connection. openMap starts TestBackend and an ImServer and routes the server's bubblePush to it.
 * It signs up the other user far off and the user at a given latitude, opens MainActivity, and
 * waits until the bubble client is active and the back end lists the user. Each test then makes
 * the other user act through the back end and polls the map's view tree for what the push added.
 * After each test, an EventBus event stops the client before the ImServer is stopped and the
 * screens are closed.
 */
package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.at;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belletor.im.server.ImServer;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.im.IMSClientBubbleBootstrap;
import com.fendevik.ouyu.qiaoyu.view.BubblePersonListDialog;
import com.fendevik.ouyu.qiaoyu.view.MapBubblePersonView;
import com.fendevik.ouyu.qiaoyu.view.MeettingView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the server pushes to the map over the bubble connection: another user's bubble released
 * near the user (kept unnamed in the map's bubble list when anonymous), and the encounter card of a
 * user who comes near.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPushTest {
    /**
     * Started by openMap in each test and stopped in the After hook.
     */
    private ImServer im;
    private MainActivity main;

    @After
    public void stop() throws InterruptedException {
        // The stopTcp event goes out first, so the bubble client stops before the ImServer it
        // connects to is shut down.
        EventBus.getDefault().post(new MyMessageEvent("stopTcp"));
        TestBackend.stopIm(im);
        TestBackend.closeScreens();
    }

    @Test
    public void aBubbleReleasedNearShowsOnTheMapAtOnce() throws Exception {
        // The user stands at 30.2741 and the bubble is released 0.0009 degrees north, about 100 m
        // away on the same longitude.
        String other = openMap("13900008101", "Ann81", "13900008102", "Bob82", 30.2741);
        post("/bubble/release", token, "contentType", "1", "content", "楼下奶茶店见", "contentLength", "0",
                "lat", "30.2750", "lng", "120.1551", "city", "杭州市", "anonymous", "0");
        // The bubble's id is read back through the user's own search, so the pin can be matched on
        // both owner and id.
        String bubbleId = TestBackend.post("/search/bubble", UserInfo.user_token, "condition", "奶茶店",
                "latitude", "30.2741", "longitude", "120.1551").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonObject("bubble").get("bubbleId").getAsString();
        assertTrue("pin shown", TestBackend.await(() -> {
            for (MapBubblePersonView p : find(main.getMapShowView(), MapBubblePersonView.class)) {
                if (other.equals(p.getBubbleowenr()) && bubbleId.equals(p.getBubbleid())) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void theBubbleListKeepsAnAnonymousPosterUnnamed() throws Exception {
        String other = openMap("13900000361", "Amy61", "13900000362", "Ben62", 30.2141);
        post("/bubble/release", token, "contentType", "1", "content", "谁在图书馆", "contentLength", "0",
                "lat", "30.2150", "lng", "120.1551", "city", "杭州市", "anonymous", "1");
        assertTrue("pin shown", TestBackend.await(() -> {
            for (MapBubblePersonView p : find(main.getMapShowView(), MapBubblePersonView.class)) {
                // The id is not looked up here, so any pin of the other user with a non-empty
                // bubble id counts as the released bubble.
                if (other.equals(p.getBubbleowenr()) && !"".equals(p.getBubbleid())) {
                    return true;
                }
            }
            return false;
        }));
        TestBackend.pastFastClick();
        main.getMapShowView().findViewById(R.id.rl_msgbuble).performClick();
        String row = "";
        for (TextView t : find(find(main.getWindow().getDecorView(), BubblePersonListDialog.class).get(0), TextView.class)) {
            if (t.getText().toString().contains("谁在图书馆")) {
                row = t.getText().toString();
            }
        }
        // The row's text must equal the content alone, so a poster name written into the same text
        // view fails the check; an empty row means no text view held the content.
        assertEquals("谁在图书馆", row);
    }

    @Test
    public void aUserComingNearShowsItsEncounterCard() throws Exception {
        openMap("13900008103", "Cat83", "13900008104", "Dan84", 30.3541);
        // openMap pinned the other 0.3 degrees north; this pin moves it to 30.3545, 0.0004 degrees
        // (about 44 m) from the user at 30.3541.
        post("/position/pins", token, "city", "杭州市", "lat", "30.3545", "lng", "120.1551", "radius", "10", "sex", "99");
        assertTrue("card shown", TestBackend.await(() -> {
            for (MeettingView card : find(main.getMapShowView(), MeettingView.class)) {
                if ("Dan84".equals(((TextView) card.findViewById(R.id.tx_name)).getText().toString())) {
                    return true;
                }
            }
            return false;
        }));
    }

    /** The people on the map as the other's cards list them (any distance). */
    private String nearOther() {
        try {
            return post("/introduction/card", token, "lat", "30.5", "lng", "120.5", "radius", "-1", "city", "杭州市").toString();
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so this method can be called inside the await
            // condition.
            throw new AssertionError(e);
        }
    }

    /** The other user's token. */
    private String token;

    /**
     * Signs up the user and the other (far away), opens the user's map tab at the latitude (away
     * from the other tests' users) with its bubble connection, and joins the back end's map
     * messages to the IM stand-in; answers the other's account.
     */
    private String openMap(String phone, String nickname, String otherPhone, String otherNickname, double lat) throws Exception {
        TestBackend.start();
        String ims = TestBackend.ims();
        im = TestBackend.startIm(ims);
        // Bubble pushes from the back end go to this test's ImServer through im::pushBubble.
        TestBackend.server().bubblePush = im::pushBubble;
        token = signUp(otherPhone, otherNickname);
        // Adding 0.3 degrees (about 33 km) and moving to longitude 120.5 puts the other well away
        // from the user's point.
        post("/position/pins", token, "city", "杭州市", "lat", String.valueOf(lat + 0.3), "lng", "120.5", "radius", "10", "sex", "99");
        UserInfo.user_token = signUp(phone, nickname);
        String me = TestBackend.account(UserInfo.user_token);
        Context app = RuntimeEnvironment.getApplication();
        // Stores the user's account under uid in the ouyu preferences before the screen opens.
        app.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", me).commit();
        at(lat, 120.1551);
        UserInfo.avatar = "";
        main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.map) != null));
        // the tab puts the user on the map a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both must hold before a test acts: the bubble client is connected, and the user's
        // position has reached the back end, so that the other's card query lists the user's
        // account.
        assertTrue("connected and on the map", TestBackend.await(() -> IMSClientBubbleBootstrap.getInstance().isActive()
                && nearOther().contains(me)));
        // Returns the other user's account, which the tests compare with each pin's owner.
        return TestBackend.account(token);
    }
}
