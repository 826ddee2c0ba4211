package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.at;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.qiaoyu.activity.AddRoadLineActivity;
import com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The route screen lists the user's past routes; the route it hands back is drawn on the map with
 * the number of people whose routes cross it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @After
    public void closeConnections() {
        EventBus.getDefault().post(new MyMessageEvent("stopTcp"));
    }

    @Test
    public void pastRoutesAreListedAndTheCrossingPeopleCounted() throws Exception {
        TestBackend.start();
        // two others: one whose route crosses the user's, one far away
        route(signUp("13900000051", "Bo"), "西湖", "30.2600,120.1400;30.2700,120.1500", "1");
        route(signUp("13900000052", "Cy"), "钱塘", "30.3500,120.3000;30.3600,120.3100", "1");
        UserInfo.user_token = signUp("13900000053", "Ann");
        route(UserInfo.user_token, "湖滨", "30.2500,120.1600;30.2600,120.1600", "1");
        String lineId = route(UserInfo.user_token, "武林", "30.2700,120.1520;30.2800,120.1600", "2");

        // the map tab opens this screen for a new route
        AddRoadLineActivity add = Robolectric.buildActivity(AddRoadLineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRoadLineActivity.class)).setup().get();
        View root = add.getWindow().getDecorView();
        List<String> past = new ArrayList<>();
        assertTrue("past routes", TestBackend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            past.clear();
            for (TextView t : find(root, TextView.class)) {
                if (t.getId() == R.id.tx_start) {
                    past.add(t.getText().toString());
                }
            }
            return past.size() == 2;
        }));
        assertEquals("家-武林", past.get(0));

        // and the map takes the route it hands back (result 133 with its id)
        at(30.2741, 120.1551);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.tx_jijiangyudao) != null));
        QiaoyuFragment map = null;
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            map = f instanceof QiaoyuFragment ? (QiaoyuFragment) f : map;
        }
        map.onActivityResult(132, 133, new Intent().putExtra("lineid", lineId));
        TextView crossing = main.getMapShowView().findViewById(R.id.tx_jijiangyudao);
        assertTrue("crossing people counted", TestBackend.await(() -> "1".equals(crossing.getText().toString())));
    }

    /** A route as the route screen posts it; answers its id. */
    private static String route(String token, String end, String points, String travelType) throws IOException {
        String[] first = points.split(";")[0].split(",");
        String[] last = points.split(";")[1].split(",");
        return post("/line/add", token, "startLat", first[0], "startLng", first[1], "startName", "家",
                "endLat", last[0], "endLng", last[1], "endName", end, "outTime", String.valueOf(System.currentTimeMillis() / 1000),
                "costTime", "600", "distance", "1500", "travelType", travelType, "polylines", points)
                .getAsJsonObject("data").get("lineId").getAsString();
    }
}
