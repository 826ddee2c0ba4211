package com.fendevik.ouyu.news.ui.fragment;

import static com.fendevik.ouyu.TestBackend.post;
import static com.fendevik.ouyu.TestBackend.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.common.Constants;
import com.fendevik.ouyu.utils.LoginUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The news tab, opened in MainActivity, lists the posts the back end holds.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @Test
    public void theNewsTabShowsAReleasedPost() throws Exception {
        String phone = "13800000041";
        JsonObject tokens = signUp(phone);
        String token = tokens.get("token").getAsString();
        post("/essay/release", token, "content", "湖边的晚霞", "mediaType", "0", "status", "0");

        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("refreshToken", tokens.get("refreshToken").getAsString());
        LoginUtils.initLocalUserData();
        int tab = Constants.HOME_SELECT_POSITION;
        Constants.HOME_SELECT_POSITION = MainActivity.TAB_NEWS;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Constants.HOME_SELECT_POSITION = tab;

        // The tab opens on its recommend page.
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager()
                .findFragmentByTag(NewsFragment.class.getName());
        assertEquals(1, news.viewPager.getCurrentItem());
        assertTrue("the post's text in the list",
                TestBackend.await(() -> shows(news.recommendNewsFragment.getView(), "湖边的晚霞")));
        assertFalse("no reload button after a good load", news.recommendNewsFragment.getView().findViewById(R.id.btn_reload).isShown());
    }

    private static boolean shows(View view, String text) {
        if (view == null) {
            return false;
        }
        if (view.getId() == R.id.tv_content && view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
