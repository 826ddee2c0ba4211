/*
 * Binds a newly shown TagSelectDialog to the fragment's tag state. showTagDialog posts this task
 * 200 ms after showing the popup, and run fills the header and tag grid, then attaches close, save
 * and refresh listeners that each hold this task. All of them read and change the fragment's tags,
 * tagslinshi and tagsShowAdapter, and bindHead runs again after each selection change.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fendevik.ouyu.view.TagSelectDialog;

class TagDialogTask implements Runnable {
    final MeFragment fragment;
    final TagSelectDialog dialog;

    TagDialogTask(MeFragment meFragment, TagSelectDialog tagSelectDialog) {
        this.fragment = meFragment;
        this.dialog = tagSelectDialog;
    }

    @Override
    public void run() {
        bindDialogData();
        this.dialog.getImClose().setOnClickListener(new CloseClick(this));
        this.dialog.getTvSave().setOnClickListener(new SaveClick(this));
        this.dialog.getRlRefresh().setOnClickListener(new RefreshClick(this));
    }

    private void bindDialogData() {
        bindHead();
        // Four columns in vertical orientation (1 is RecyclerView.VERTICAL), so the 16 tags fill
        // four rows.
        this.dialog.getRcvTag().setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), 4, 1, false));
        this.fragment.tags.clear();
        // Each opening starts from the first 16 config tags in order; tagsConfig must already be
        // loaded by initData and hold at least 16 tags.
        for (int i = 0; i < 16; i++) {
            this.fragment.tags.add(this.fragment.tagsConfig.getTags().get(i));
        }
        this.fragment.tagsShowAdapter = new TagsAdapter(this, this.fragment.tags, this.fragment.userData.getCustomLabels());
        this.dialog.getRcvTag().setAdapter(this.fragment.tagsShowAdapter);
    }

    // 刷新弹窗顶部已选标签
    final void bindHead() {
        int size = this.fragment.tagslinshi.size();
        this.dialog.getTxTitle().setText("设置标签(" + size + "/5)");
        RelativeLayout relativeLayout = this.dialog.getRlTag1();
        RelativeLayout relativeLayout2 = this.dialog.getRlTag2();
        RelativeLayout relativeLayout3 = this.dialog.getRlTag3();
        RelativeLayout relativeLayout4 = this.dialog.getRlTag4();
        RelativeLayout relativeLayout5 = this.dialog.getRlTag5();
        TextView txTag1 = this.dialog.getTxTag1();
        TextView txTag2 = this.dialog.getTxTag2();
        TextView txTag3 = this.dialog.getTxTag3();
        TextView txTag4 = this.dialog.getTxTag4();
        TextView txTag5 = this.dialog.getTxTag5();
        RelativeLayout[] relativeLayoutArr = {relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5};
        TextView[] textViewArr = {txTag1, txTag2, txTag3, txTag4, txTag5};
        // All five rows are hidden first, so rows left from a longer selection disappear. Example:
        // size 3 shows rows 0 to 2 with their labels.
        for (int i = 0; i < 5; i++) {
            relativeLayoutArr[i].setVisibility(View.GONE);
        }
        if (size > 0) {
            try {
                // Each row's TagRemoveClick holds its index i, and bindHead runs again after every
                // change, so indexes match tagslinshi. More than five labels throw at index 5; the
                // catch absorbs it and five rows stay shown.
                for (int i = 0; i < size; i++) {
                    relativeLayoutArr[i].setVisibility(View.VISIBLE);
                    textViewArr[i].setText(this.fragment.tagslinshi.get(i));
                    relativeLayoutArr[i].setOnClickListener(new TagRemoveClick(this, i));
                }
            } catch (Exception e) {
            }
        }
    }
}
