/*
 * Checks on a Robolectric activity that the ban dialog shows the unban date for ban type "1",
 * reports other types such as "2" as permanent, and closes when its OK view is clicked. Each test
 * builds its own activity and dialog through show, and closeScreens tears the screens down after
 * each test.
 */
package com.fendevik.ouyu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannedDialogTest {

    /**
     * Only the ban type differs between tests; the date "2027-01-01" passed here is the text the
     * timed-ban test expects to read back from tv_hint2.
     */
    private BannedDialog show(String fjtype) {
        Activity activity = TestBackend.screen(Activity.class).setup().get();
        BannedDialog dialog = new BannedDialog(activity, "2027-01-01", "广告", fjtype, "");
        dialog.show();
        return dialog;
    }

    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    @Test
    public void timedBanShowsItsDateAndOkCloses() {
        BannedDialog dialog = show("1");
        TextView hint2 = dialog.findViewById(R.id.tv_hint2);
        assertEquals("解封日期：2027-01-01", hint2.getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherBanTypesArePermanent() {
        BannedDialog dialog = show("2");
        TextView hint2 = dialog.findViewById(R.id.tv_hint2);
        assertTrue(hint2.getText().toString().contains("永久封禁"));
    }
}
