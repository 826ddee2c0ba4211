package com.fendevik.ouyu.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarpLinearLayoutTest {

    @Test
    public void tagsThatDoNotFitStartANewCentredRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WarpLinearLayout layout = new WarpLinearLayout(activity);
        layout.setGrivate(WarpLinearLayout.CENTER);
        int gap = (int) (8 * activity.getResources().getDisplayMetrics().density);
        View[] tags = new View[3];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new View(activity);
            layout.addView(tags[i], new ViewGroup.LayoutParams(200, 50));
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 500, layout.getMeasuredHeight());

        // Two tags fit the first row, the third goes below; each row is centred.
        assertEquals(50 + gap + 50, layout.getMeasuredHeight());
        assertEquals((500 - (400 + gap)) / 2, tags[0].getLeft());
        assertEquals(tags[0].getRight() + gap, tags[1].getLeft());
        assertEquals(150, tags[2].getLeft());
        assertEquals(50 + gap, tags[2].getTop());
    }
}
