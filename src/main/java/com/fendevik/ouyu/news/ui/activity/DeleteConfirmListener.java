/*
 * Confirm handler for the video delete dialog opened by DeleteClickListener. On OK it dismisses
 * the dialog, hides the delete badge and removes the entry at the owner's position from imgpaths.
 * It then appends picadd if none remains, refreshes the grid, and disables the publish button when
 * no media and no text are left. Unlike the photo path, no file is deleted from disk.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.CommonDeleteDialog;

final class DeleteConfirmListener implements CommonDeleteDialog.OnOkListener {
    final DeleteClickListener owner;
    final CommonDeleteDialog commonDialog;

    DeleteConfirmListener(DeleteClickListener owner, CommonDeleteDialog commonDialog) {
        this.owner = owner;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        commonDialog.dismiss();
        owner.deleteView.setVisibility(View.GONE);
        owner.adapter.activity.imgpaths.remove(owner.position);

        try {
            if (owner.adapter.activity.imgpaths.size() != 0) {
                boolean containPica = false;
                for (int j = 0; j < owner.adapter.activity.imgpaths.size(); j++) {
                    if (owner.adapter.activity.imgpaths.get(j).equals("picadd")) {
                        containPica = true;

                    }
                }
                if (!containPica) {
                    owner.adapter.activity.imgpaths.add("picadd");
                }
            } else {
                owner.adapter.activity.imgpaths.add("picadd");
            }
        } catch (Exception e) {
            // Any failure while scanning still appends the placeholder.
            owner.adapter.activity.imgpaths.add("picadd");
        }


        owner.adapter.activity.adapter.notifyDataSetChanged();
        // Entry 0 being picadd means no media remains, since the list was just emptied or refilled
        // with the placeholder.
        if (owner.adapter.activity.imgpaths.get(0).equals("picadd") && TextUtils.isEmpty(owner.adapter.activity.et_news.getText().toString().trim())) {
            owner.adapter.activity.btnFb.setBackgroundResource(R.drawable.backbtngray14);
            owner.adapter.activity.btnFb.setEnabled(false);
        }
    }
}
