package com.fendevik.ouyu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsMoreDialogTest {

    @Test
    public void blockingTheAuthorAsksFirstThenHandsTheConfirmToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", "me").commit();
        NewsMoreDialog dialog = new NewsMoreDialog(activity, 0, 1, "author", "Ann", "");
        BlacklistDialog[] blocked = new BlacklistDialog[1];
        dialog.setOnMoreListener(new NewsMoreDialog.DtMoreOnListener() {
            @Override
            public void addBack(BlacklistDialog blacklistDialog) {
                blocked[0] = blacklistDialog;
            }

            @Override
            public void dele(CommonDialog commonDialog) {
            }
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        // Someone else's post on its detail page: no delete, no follow row (the page has its own).
        assertEquals(View.GONE, dialog.getRlDelete().getVisibility());
        assertEquals(View.GONE, dialog.getRlFllow().getVisibility());
        assertEquals(View.VISIBLE, dialog.getRlAddblack().getVisibility());

        dialog.getRlAddblack().performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        assertSame(confirm, blocked[0]);
    }

    @Test
    public void ownPostOffersDeleteOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences("ouyu", Context.MODE_PRIVATE).edit().putString("uid", "me").commit();
        NewsMoreDialog dialog = new NewsMoreDialog(activity, 0, 0, "me", "Me", "");
        new XPopup.Builder(activity).asCustom(dialog).show();
        assertEquals(View.VISIBLE, dialog.getRlDelete().getVisibility());
        assertEquals(View.GONE, dialog.getRlJubao().getVisibility());
        assertEquals(View.GONE, dialog.getRlAddblack().getVisibility());
        shadowOf(activity.getMainLooper()).idle();
    }
}
