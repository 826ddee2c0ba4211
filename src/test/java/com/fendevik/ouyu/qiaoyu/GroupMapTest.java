/*
 * One Robolectric test releases two party topics at the user's point in 杭州市, then opens the map
 * tab, its party map and the party map's filter panel. It checks the panel's count against the
 * topicNumber that /party/mapLoop returns for the same point. It then picks 运动, confirms, and
 * polls the party map's BarrageView until every danmu view it holds starts with #运动#.
 */
package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.message.ui.activity.ChatForSingleActivityTest.laidOut;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.at;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.closePartyMaps;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.find;
import static com.fendevik.ouyu.qiaoyu.BubbleReleaseTest.partyMap;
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
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.qiaoyu.view.BarrageView;
import com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp;
import com.fendevik.ouyu.view.BubbleShaixuanForGrounpView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map tab's party map: its filter shows the counts of topics and activities near and narrows its danmu. */
@RunWith(RobolectricTestRunner.class)
public class GroupMapTest {

    @After
    public void closeConnections() throws InterruptedException {
        // Party maps are closed through their own close buttons before the main screen is closed,
        // while they are still attached to it.
        closePartyMaps();
        MeFragmentTest.closeMain();
    }

    @Test
    public void theFilterShowsTheCountsNearAndNarrowsTheDanmu() throws Exception {
        TestBackend.start();
        String token = signUp("13900000036", "Di");
        // Each pair is a label id and a text used as both title and content, so the two topics get
        // labels 1 and 2.
        for (String[] topic : new String[][]{{"1", "湖边烧烤"}, {"2", "湖边夜跑"}}) {
            post("/partytopic/releaseTopic", token, "content", topic[1], "title", topic[1], "labelId", topic[0],
                    "lat", "30.2741", "lng", "120.1551", "city", "杭州市");
        }
        UserInfo.user_token = token;
        at(30.2741, 120.1551);
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.iv_juhuidh) != null));
        MapShowViewForGrounp map = partyMap(main);
        View root = main.getWindow().getDecorView();

        map.findViewById(R.id.iv_shanxuan).performClick();
        // The expected count comes from the back end at the same point rather than a fixed 2, so
        // topics that other tests left nearby are counted on both sides.
        int topics = post("/party/mapLoop", token, "lat", "30.2741", "lng", "120.1551").getAsJsonObject("data").get("topicNumber").getAsInt();
        // The panel counts as ready only once the root is laid out and a 运动 label is present.
        assertTrue("panel", TestBackend.await(() -> laidOut(root) && find(root, TextView.class).stream().anyMatch(t -> "运动".equals(t.getText().toString()))));
        BubbleShaixuanForGrounpView panel = find(root, BubbleShaixuanForGrounpView.class).get(0);
        assertEquals("当前您身边有" + topics + "个话题", ((TextView) panel.findViewById(R.id.tx_current)).getText().toString());
        find(panel, TextView.class).stream().filter(t -> "运动".equals(t.getText().toString())).findFirst().get().performClick();
        panel.findViewById(R.id.tx_sureqipao).performClick();

        List<View> danmu = ((BarrageView) map.findViewById(R.id.brr)).getmChildView();
        // allMatch is true on an empty list, so the poll also needs at least one danmu view;
        // without that check it would pass before any danmu arrived.
        assertTrue("narrowed", TestBackend.await(() -> !danmu.isEmpty()
                && danmu.stream().allMatch(v -> ((TextView) v).getText().toString().startsWith("#运动#"))));
    }
}
