/*
 * Checks that the membership-privilege dialog opens its pager at the index passed to its
 * constructor and that the page there shows the expected privilege text. The dialog gets the
 * activity's support fragment manager, so the activity is a FragmentActivity rather than a plain
 * Activity.
 */
package com.fendevik.ouyu.view;

import static com.fendevik.ouyu.me.ui.fragment.MeFragmentTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuiyuanTequanDialogTest {

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void theDialogShowsThePrivilegeItOpensAt() {
        FragmentActivity activity = TestBackend.screen(FragmentActivity.class).setup().get();
        // Index 2 is the third page, which the second assertion expects to contain 筛选权利.
        HuiyuanTequanDialog dialog = new HuiyuanTequanDialog(activity, 2, activity.getSupportFragmentManager());
        dialog.show();
        // Runs every task queued on the main looper before reading the pager, so any work the
        // dialog queued while showing has finished.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = dialog.findViewById(R.id.vp1);
        assertEquals(2, pager.getCurrentItem());
        assertTrue("the third privilege shows", shows(pager, "筛选权利"));
    }
}
