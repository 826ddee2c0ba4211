package com.fendevik.ouyu.qiaoyu;

import static com.fendevik.ouyu.TestBackend.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.activity.ui.TopicActReleaseActivity;
import com.fendevik.ouyu.activity.ui.TopicReleaseActivity;
import com.fendevik.ouyu.activity.ui.TopicReleaseActivityTest;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.me.ui.fragment.MeFragmentTest;
import com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp;
import com.fendevik.ouyu.view.CircleMenuLayout;
import com.fendevik.ouyu.view.SearchBubbleResultView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bubble released from the map tab is found by another user's bubble search, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class BubbleReleaseTest {

    private static final List<MapShowViewForGrounp> partyMaps = new ArrayList<>();

    @After
    public void closeConnections() throws InterruptedException {
        closePartyMaps();
        MeFragmentTest.closeMain();
    }

    @Test
    public void aReleasedBubbleIsFoundByAnotherUsersSearch() throws Exception {
        TestBackend.start();
        String far = signUp("13900000031", "Far");
        post("/bubble/release", far, "contentType", "1", "content", "周末打球去", "contentLength", "0",
                "lat", "30.3000", "lng", "120.1551", "city", "杭州市", "anonymous", "0");
        UserInfo.user_token = signUp("13900000032", "Ann");
        at(30.2741, 120.1551);

        // the map tab's bubble button, a quick text of the ring, the text, release
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.rl_luxianqiehuan) != null));
        TestBackend.pastFastClick();
        // the bar's button beside 路线: each person on the map has a view of that id too
        ((View) main.getMapShowView().findViewById(R.id.rl_luxianqiehuan).getParent()).findViewById(R.id.rl_bubble).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue("ring", TestBackend.await(() -> !find(root, CircleMenuLayout.class).isEmpty()));
        ((ViewGroup) find(root, CircleMenuLayout.class).get(0)).getChildAt(0).performClick();
        ((EditText) root.findViewById(R.id.et_content)).setText("今晚打球吗");
        root.findViewById(R.id.tv_release).performClick();
        assertTrue("released", TestBackend.await(() -> find(root, BubbleDialog.class).isEmpty()));

        // another user near both searches
        UserInfo.user_token = signUp("13900000033", "Bo");
        at(30.2750, 120.1551);
        MainActivity other = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> other.getMapShowView().findViewById(R.id.txv1) != null));
        ((EditText) other.getMapShowView().findViewById(R.id.txv1)).setText("打球");
        TestBackend.pastFastClick();
        other.getMapShowView().findViewById(R.id.tx_huanyitiao).performClick();
        assertTrue("found", TestBackend.await(() -> find(other.getMapShowView(), SearchBubbleResultView.class).size() == 2));
        List<SearchBubbleResultView> found = find(other.getMapShowView(), SearchBubbleResultView.class);
        assertEquals("今晚打球吗", ((TextView) found.get(0).findViewById(R.id.tx_content)).getText().toString());
        assertEquals("周末打球去", ((TextView) found.get(1).findViewById(R.id.tx_content)).getText().toString());
    }

    /** The group map's send button rings the back end's topic labels; an activity one needs level 2 (ten followers). */
    @Test
    public void theGroupMapOffersTheBackEndsTopicLabels() throws Exception {
        TestBackend.start();
        UserInfo.user_token = signUp("13900000034", "Cy");
        at(30.2741, 120.1551);
        MainActivity main = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> main.getMapShowView().findViewById(R.id.iv_juhuidh) != null));
        View root = main.getWindow().getDecorView();
        View add = partyMap(main).findViewById(R.id.iv_add);
        List<TextView> labels = new ArrayList<>();
        add.performClick();
        assertTrue("labels", TestBackend.await(() -> !find(root, CircleMenuLayout.class).isEmpty()
                && labels.addAll(find(find(root, CircleMenuLayout.class).get(0), TextView.class))));
        assertEquals("美食", labels.get(0).getText().toString());
        assertEquals("聚会", labels.get(3).getText().toString());
        labels.get(3).performClick();
        assertTrue("refused", TestBackend.await(() -> "等级不足".equals(TopicReleaseActivityTest.toast())));
        assertTrue("closed", TestBackend.await(() -> find(root, BubbleSelectTypeDialog.class).isEmpty()));

        add.performClick();
        assertTrue("ring", TestBackend.await(() -> !find(root, CircleMenuLayout.class).isEmpty()));
        ((ViewGroup) find(root, CircleMenuLayout.class).get(0)).getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicReleaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("美食", ((BubbleSelectTypeDialog.ShortTopicBean) started.getSerializableExtra(BubbleSelectTypeDialog.TOPIC_BEAN)).name);

        // ten followers make the user level 2: the map tab, opened again, lets it release an activity
        closePartyMaps();
        String account = TestBackend.account(UserInfo.user_token);
        for (int i = 0; i < 10; i++) {
            post("/user/follow", TestBackend.signUp("1390000035" + i).get("token").getAsString(), "user_id", account);
        }
        MainActivity again = TestBackend.screen(MainActivity.class, new Intent().putExtra("showBubble", true)).setup().get();
        assertTrue("map shown", TestBackend.await(() -> again.getMapShowView().findViewById(R.id.iv_juhuidh) != null));
        View root2 = again.getWindow().getDecorView();
        partyMap(again).findViewById(R.id.iv_add).performClick();
        List<TextView> ring = new ArrayList<>();
        assertTrue("labels", TestBackend.await(() -> !find(root2, CircleMenuLayout.class).isEmpty()
                && ring.addAll(find(find(root2, CircleMenuLayout.class).get(0), TextView.class))));
        ring.get(3).performClick();
        started = shadowOf(again).getNextStartedActivity();
        assertEquals(TopicActReleaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("聚会", ((BubbleSelectTypeDialog.ShortTopicBean) started.getSerializableExtra(BubbleSelectTypeDialog.TOPIC_BEAN)).name);
    }

    /** Taps the map tab's party map button and returns the party map it shows. */
    public static MapShowViewForGrounp partyMap(MainActivity main) {
        main.getMapShowView().findViewById(R.id.iv_juhuidh).performClick();
        MapShowViewForGrounp map = find(main.getWindow().getDecorView(), MapShowViewForGrounp.class).get(0);
        partyMaps.add(map);
        return map;
    }

    /**
     * Closes the party maps still shown by their own close button, as a person leaves one: that
     * stops their danmu and loop timers, whose threads closing the screen leaves running, and
     * brings the single map back. Each screen's map tab hears the close, so a test closes one
     * party map before it opens another.
     */
    public static void closePartyMaps() {
        for (MapShowViewForGrounp map : partyMaps) {
            if (map.getParent() != null) {
                map.findViewById(R.id.rl_zuoyouhua).performClick();
            }
        }
        partyMaps.clear();
    }

    public static void at(double lat, double lng) {
        MyApplication.getInstance().setCity("杭州市");
        MyApplication.getInstance().setWd(lat);
        MyApplication.getInstance().setJd(lng);
    }

    public static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Registers a number with the code the server sent and names the user; returns its token. */
    public static String signUp(String phone, String nickname) throws IOException {
        String token = TestBackend.signUp(phone).get("token").getAsString();
        post("/user/uploadBasicInfo", token, "nickname", nickname);
        return token;
    }
}
