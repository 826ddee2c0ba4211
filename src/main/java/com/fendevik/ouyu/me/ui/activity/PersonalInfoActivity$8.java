/*
 * Runnable that fills the tag-setting dialog. It shows the header with the current picks, sets up
 * a four-column grid of tags backed by likesTag, and wires the close, save and refresh controls.
 * The click listeners call bindHead after each change to likeTemp, which keeps the title count,
 * the five slots and their remove listeners in step with the picked list. State lives on the
 * activity: likesTag holds the shown tags, likeTemp the picks, and tagsShowAdapter the adapter the
 * listeners notify.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fendevik.ouyu.view.TagSelectDialog;

class PersonalInfoActivity$8 implements Runnable {
    final PersonalInfoActivity activity;
    final TagSelectDialog dialog;

    PersonalInfoActivity$8(PersonalInfoActivity activity, TagSelectDialog tagSelectDialog) {
        this.activity = activity;
        this.dialog = tagSelectDialog;
    }

    @Override
    public void run() {
        bindDialogData();
        dialog.getImClose().setOnClickListener(new PersonalInfoActivity$8$1(this));
        dialog.getTvSave().setOnClickListener(new PersonalInfoActivity$8$2(this));
        dialog.getRlRefresh().setOnClickListener(new PersonalInfoActivity$8$3(this));
    }

    private void bindDialogData() {
        bindHead();
        // Four spans, orientation 1 (RecyclerView's vertical), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, 1, false);
        dialog.getRcvTag().setLayoutManager(layoutManager);
        int i = 0;
        // Adds the first 16 tags of the config, so the config must hold at least 16 tags or get
        // throws.
        while (true) {
            if (i >= 16) {
                break;
            } else {
                activity.likesTag.add(activity.tagsConfig.getTags().get(i));
                i++;
            }
        }

        // The adapter is stored on the activity so the listeners can notify it after likesTag or
        // likeTemp changes.
        activity.tagsShowAdapter = new PersonalInfoActivity$8$4(this, activity.likesTag, activity.userData.getCustomLabels());

        dialog.getRcvTag().setAdapter(activity.tagsShowAdapter);

    }

    final void bindHead() {
        int count = activity.likeTemp.size();
        // The title shows picks out of five; two picks give (2/5).
        dialog.getTxTitle().setText("设置标签(" + count + "/5)");
        RelativeLayout[] rls = new RelativeLayout[]{dialog.getRlTag1(), dialog.getRlTag2(), dialog.getRlTag3(), dialog.getRlTag4(), dialog.getRlTag5()};
        TextView[] txs = new TextView[]{dialog.getTxTag1(), dialog.getTxTag2(), dialog.getTxTag3(), dialog.getTxTag4(), dialog.getTxTag5()};
        // All five slots are hidden first, so a slot freed by a removal does not stay visible.
        for (int i = 0; i < 5; i++) {
            rls[i].setVisibility(View.GONE);
        }
        // An exception while filling the slots is swallowed and leaves the remaining slots hidden;
        // more than five picks, for instance, would run past the five-element arrays.
        try {

            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    rls[i].setVisibility(View.VISIBLE);
                    txs[i].setText(activity.likeTemp.get(i));

                    // Each slot's listener gets i, which is also that pick's position in likeTemp.
                    rls[i].setOnClickListener(new PersonalInfoActivity$8$5(this, i));
                }
            }
        } catch (Exception e) {
        }
    }
}
