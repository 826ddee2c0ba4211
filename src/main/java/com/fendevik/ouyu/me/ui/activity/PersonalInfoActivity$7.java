/*
 * Fills a TagSelectDialog for picking up to five tags and wires up its controls. run binds the
 * header and a four-column grid of 16 tags, then sets listeners for the close, save and refresh
 * controls. bindHead redraws the count title and the five header slots from the activity's
 * tagslinshi list. The grid and slot listeners call bindHead again after each change they make, so
 * the header follows that list.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fendevik.ouyu.view.TagSelectDialog;

import java.util.List;

class PersonalInfoActivity$7 implements Runnable {
    PersonalInfoActivity$7(PersonalInfoActivity activity, TagSelectDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        bindDialogData();
        this.dialog.getImClose().setOnClickListener(new ClearLabelsClickListener(this));
        this.dialog.getTvSave().setOnClickListener(new SaveLabelsClickListener(this));
        this.dialog.getRlRefresh().setOnClickListener(new PersonalInfoActivity$7$3(this));
    }

    private void bindDialogData()
    {
        bindHead();
        // The arguments are four columns, orientation 1 (vertical in GridLayoutManager) and no
        // reversed layout.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, 1, false);
        dialog.getRcvTag().setLayoutManager(layoutManager);
        int i = 0;
        // The first 16 configured tags are appended to tags, so the configured list needs at least
        // 16 entries.
        while (i < 16)
        {
            activity.tags.add(activity.tagsConfig.getTags().get(i));
            i += 1;
        }
        List<String> tags = activity.tags;
        // The adapter receives the same tags list object, so later edits to activity.tags appear
        // after notifyDataSetChanged.
        activity.tagsShowAdapter = new PersonalInfoActivity$7$4(this, tags, activity.userData.getCustomLabels());
        dialog.getRcvTag().setAdapter(activity.tagsShowAdapter);
    }

    final void bindHead()
    {
        int size = activity.tagslinshi.size();
        // The title embeds the count over five; for example, a size of 2 gives (2/5).
        dialog.getTxTitle().setText("设置标签(" + size + "/5)");
        RelativeLayout[] layouts = new RelativeLayout[] { dialog.getRlTag1(), dialog.getRlTag2(), dialog.getRlTag3(), dialog.getRlTag4(), dialog.getRlTag5() };
        TextView[] textViews = new TextView[] { dialog.getTxTag1(), dialog.getTxTag2(), dialog.getTxTag3(), dialog.getTxTag4(), dialog.getTxTag5() };
        int i = 0;
        // All five slots are hidden first, so slots left over from a longer earlier list
        // disappear.
        while (i < 5)
        {
            layouts[i].setVisibility(View.GONE);
            i += 1;
        }
        if (size > 0)
        {
            i = 0;
            // Slot i shows entry i and gets a listener carrying i, which PersonalInfoActivity$7$5
            // uses to remove that entry.
            while (i < size) {
                try
                {
                    // If tagslinshi held more than five entries, index 5 would overrun the arrays
                    // and the catch would end the loop with only the first five shown.
                    layouts[i].setVisibility(View.VISIBLE);
                    textViews[i].setText(activity.tagslinshi.get(i));
                    layouts[i].setOnClickListener(new PersonalInfoActivity$7$5(this,i));
                    i += 1;
                }
                catch (Exception e)
                {
                    // no more slots to fill
                    return;
                }
            }
        }
    }

    /**
     * activity owns the shared tag lists and adapter, and dialog owns the views that these
     * listeners fill.
     */
    final PersonalInfoActivity activity;
    final TagSelectDialog dialog;
}
