/*
 * Checks that clicking the confirm view of the group-leave dialog dismisses it and calls the
 * listener given to setOnOkListener exactly once.
 */
package com.fendevik.ouyu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberLeaveDialogTest {

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void confirmClosesAndTellsTheListener() {
        Activity activity = TestBackend.screen(Activity.class).setup().get();
        GroupMemberLeaveDialog dialog = new GroupMemberLeaveDialog(activity);
        // The counter records how many times the listener runs, so the assertion fails both when
        // the call is missing and when it happens twice.
        AtomicInteger told = new AtomicInteger();
        dialog.setOnOkListener(told::incrementAndGet);
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("the listener told", 1, told.get());
    }
}
