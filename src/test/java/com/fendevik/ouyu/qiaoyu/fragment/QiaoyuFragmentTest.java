package com.fendevik.ouyu.qiaoyu.fragment;

import static com.fendevik.ouyu.TestBackend.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.qiaoyu.view.MapBubblePersonView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map tab shows the people near the user that the back end knows. */
@RunWith(RobolectricTestRunner.class)
public class QiaoyuFragmentTest {

    /** MainActivity opens the IM connections; the app closes them on this event. */
    @After
    public void closeConnections() throws InterruptedException {
        MeFragmentTest.closeMain();
    }

    @Test
    public void theMapTabShowsThePeopleNearTheUser() throws Exception {
        TestBackend.start();
        String near = signUp("13900000011", "Near");
        String far = signUp("13900000012", "Far");
        // Each of them opens its own map somewhere in the city: 300 m and 30 km away.
        pins(near, "30.2768", "120.1551");
        pins(far, "30.5441", "120.1551");
        UserInfo.user_token = signUp("13900000013", "Me");
        // a city of its own: the other tests' users are on the map of 杭州市
        MyApplication.getInstance().setCity("宁波市");
        MyApplication.getInstance().setWd(30.2741);
        MyApplication.getInstance().setJd(120.1551);

        MainActivity main = TestBackend.screen(MainActivity.class,
                new Intent().putExtra("showBubble", true)).setup().get();
        // The user info arrives, then the tab asks for the people near the user a second later.
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.map) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<MapBubblePersonView> people = new ArrayList<>();
        assertTrue("a person on the map", TestBackend.await(() -> {
            people.clear();
            collect(main.getMapShowView(), people);
            return !people.isEmpty();
        }));
        // The answers for each person come together; the one 30 km away must not follow.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        people.clear();
        collect(main.getMapShowView(), people);
        assertEquals(1, people.size());
        assertEquals("Near", people.get(0).getUserInfoBean().getData().getNickname());
        // On screen: the map has a height to draw the people in, and the checked tab stands out.
        assertTrue("map laid out", main.getMapShowView().findViewById(R.id.map).getHeight() > 0);
        int checked = ((TextView) main.findViewById(R.id.rb_main_qiaoyu)).getCurrentTextColor();
        assertNotEquals(checked, ((TextView) main.findViewById(R.id.rb_main_me)).getCurrentTextColor());
    }

    private static void collect(View view, List<MapBubblePersonView> people) {
        if (view instanceof MapBubblePersonView) {
            people.add((MapBubblePersonView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), people);
            }
        }
    }

    /** Registers a number with the code the server sent and names the user; returns its token. */
    private static String signUp(String phone, String nickname) throws IOException {
        String token = TestBackend.signUp(phone).get("token").getAsString();
        post("/user/uploadBasicInfo", token, "nickname", nickname);
        return token;
    }

    private static void pins(String token, String lat, String lng) throws IOException {
        post("/position/pins", token, "city", "宁波市", "lat", lat, "lng", lng, "radius", "10", "sex", "99");
    }
}
