/*
 * Handles a tap on one invite row. It flips the bean's select flag and swaps the checkbox image
 * with Glide. It then recounts the dialog's selected beans to decide whether the invite button can
 * be used.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BlackListBean;

import java.util.List;

class MemberClickListener implements View.OnClickListener {

    final BlackListBean bean;
    final BaseViewHolder helper;
    final InviteMemberAdapter adapter;

    MemberClickListener(InviteMemberAdapter adapter, BlackListBean bean, BaseViewHolder helper) {
        this.adapter = adapter;
        this.bean = bean;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {

        // The image is chosen from the flag before it flips, so a selected row shows the unchecked
        // box after the tap.
        if (bean.isSelect()) {
            Glide.with(adapter.dialog.context).load(R.drawable.ic_checkbox_normal).into((ImageView) helper.getView(R.id.iv_select));
            bean.setSelect(false);
        } else {
            Glide.with(adapter.dialog.context).load(R.drawable.ic_checkbox_checked).into((ImageView) helper.getView(R.id.iv_select));
            bean.setSelect(true);
        }
        // Example: selecting the first row gives one selected bean, so invite is checked and
        // enabled; unselecting it again gives an empty list and disables it.
        List<BlackListBean> ibs= adapter.dialog.showCheckInvite();
        if(ibs!=null&&ibs.size()>0){
            adapter.dialog.tv_invite.setChecked(true);
            adapter.dialog.tv_invite.setEnabled(true);
        }else{
            adapter.dialog.tv_invite.setChecked(false);
            adapter.dialog.tv_invite.setEnabled(false);
        }
    }
}
