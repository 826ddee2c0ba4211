package com.fendevik.ouyu.qiaoyu.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScrollViewCustomTest {

    @Test
    public void tellsWhichEdgeTheRowCameToRestAt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollViewCustom row = new ScrollViewCustom(activity);
        View heads = new View(activity);
        heads.setMinimumWidth(1000);
        row.addView(heads, new ViewGroup.LayoutParams(1000, 100));
        activity.setContentView(row, new ViewGroup.LayoutParams(400, 100));
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 400, 100);
        List<String> seen = new ArrayList<>();
        row.setOnScrollStopListner(new ScrollViewCustom.OnScrollStopListner() {
            @Override
            public void onScrollStoped() {
            }

            @Override
            public void onScrollToLeftEdge() {
                seen.add("left");
            }

            @Override
            public void onScrollToMiddle() {
                seen.add("middle");
            }

            @Override
            public void onScrollToRightEdge() {
                seen.add("right");
            }
        });

        for (int x : new int[]{300, 600, 0}) {
            row.scrollTo(x, 0);
            row.startScrollerTask();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(List.of("middle", "right", "left"), seen);
    }
}
