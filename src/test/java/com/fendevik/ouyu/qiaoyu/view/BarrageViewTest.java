package com.fendevik.ouyu.qiaoyu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BarrageViewTest {

    /**
     * The group map sets the click of its n-th danmu line on getmChildView().get(n), so the n-th
     * added line must be that child; each line runs from the right edge out past the left one.
     */
    @Test
    public void theNthLineAddedIsTheNthChildAndRunsOffToTheLeft() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View group = LayoutInflater.from(activity).inflate(R.layout.layout_mapshowforgrounp, null);
        activity.setContentView(group);
        BarrageView brr = group.findViewById(R.id.brr);
        brr.layout(0, 0, 720, 300);

        brr.addBarrageItemView(activity, "#旅行# 周末去哪");
        brr.addBarrageItemView(activity, "#美食# 夜宵");

        TextView second = (TextView) brr.getmChildView().get(1);
        assertEquals("#美食# 夜宵", second.getText().toString());
        assertSame(brr, second.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(second.getTranslationX() < 0);
    }
}
