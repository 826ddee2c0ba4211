/*
 * Shows the sex picker as an XPopup over a Robolectric activity. It checks that the popup attaches
 * to the activity's decor view, that clicking the girl option records 0 and turns that option's
 * text opaque white, and that dismissing the popup detaches it.
 */
package com.fendevik.ouyu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import com.lxj.xpopup.XPopup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SexSelectDialogTest {

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void popupShowsOverTheActivityAndRecordsTheChoice() {
        Activity activity = TestBackend.screen(Activity.class).setup().get();
        // The picker starts with 1 selected, so reading 0 afterwards shows that the click changed
        // the choice.
        SexSelectDialog dialog = new SexSelectDialog(activity, 1);
        new XPopup.Builder(activity).asCustom(dialog).show();
        assertSame(activity.getWindow().getDecorView(), dialog.getParent());

        TextView girl = dialog.findViewById(R.id.tx_girl);
        girl.performClick();
        assertEquals(0, dialog.getFlagsex());
        assertEquals(0xFFFFFFFF, girl.getCurrentTextColor());

        dialog.dismiss();
        assertNull(dialog.getParent());
    }
}
