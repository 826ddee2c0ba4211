/*
 * Adapter for the member list. For each bound row it attaches a new click listener to the row's
 * remove control. That listener carries the adapter, and through it the activity, together with
 * that row's item.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class RemoveMemberAdapter extends BaseQuickAdapter {

    final RemoveMemberActivity activity;
    RemoveMemberAdapter(RemoveMemberActivity activity,int layoutResId, List data) {
        super(layoutResId,data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        helper.getView(R.id.tv_remove).setOnClickListener(new RemoveMemberItemClickListener(this,object));
    }
}
