/*
 * Removes a tapped image from the feedback grid, restores the add tile and allows one more pick.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class DeleteClickListener implements View.OnClickListener {
    final PicAdapter adapter;
    final BaseViewHolder helper;

    DeleteClickListener(PicAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        try {
            int position = helper.getLayoutPosition();
            System.out.println("---------------- " + position);
            // The position is read at click time, so it follows earlier removals and rebinds.
            adapter.activity.imgpaths.remove(helper.getLayoutPosition());
            if (!adapter.activity.imgpaths.get(adapter.activity.imgpaths.size() - 1).equals("picadd"))
                adapter.activity.imgpaths.add("picadd");
            adapter.activity.adapter.notifyDataSetChanged();
            // E.g. with 9 images and size 0, deleting one leaves 8 images plus the marker and size
            // 1.
            adapter.activity.size++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
