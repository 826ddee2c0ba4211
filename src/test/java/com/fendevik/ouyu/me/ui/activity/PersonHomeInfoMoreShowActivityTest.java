/*
 * Builds a sparse profile from JSON and shows it in UserBaseInfoFragment inside a bare
 * FragmentActivity. It taps the fragment's more link, then starts PersonHomeInfoMoreShowActivity
 * with the intent that link sent and checks each displayed field.
 */
package com.fendevik.ouyu.me.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.me.ui.fragment.UserBaseInfoFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonHomeInfoMoreShowActivityTest {

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void moreOnAProfileShowsAllItsDetails() {
        // Only four fields are set, so the details screen is checked against a profile with most
        // values absent.
        UserInfoBean.DataBean user = new Gson().fromJson(
                "{\"height\":\"172\",\"education\":\"本科\",\"smoke\":\"不吸烟\",\"city\":\"杭州\"}", UserInfoBean.DataBean.class);
        FragmentActivity host = TestBackend.screen(FragmentActivity.class).setup().get();
        UserBaseInfoFragment fragment = new UserBaseInfoFragment(user);
        // commitNow attaches the fragment synchronously, so getView is ready for the click that
        // follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.tx_more).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Whatever the fragment packed into the intent is what the details screen displays.
        PersonHomeInfoMoreShowActivity details = TestBackend.screen(PersonHomeInfoMoreShowActivity.class, opened).setup().get();

        // The height gains a "cm" suffix, so "172" shows as "172cm"; the other three fields appear
        // as given.
        assertEquals("172cm", ((TextView) details.findViewById(R.id.tx_shengao)).getText().toString());
        assertEquals("本科", ((TextView) details.findViewById(R.id.tx_xueli)).getText().toString());
        assertEquals("不吸烟", ((TextView) details.findViewById(R.id.tx_smoke)).getText().toString());
        assertEquals("杭州", ((TextView) details.findViewById(R.id.tx_city)).getText().toString());
    }
}
