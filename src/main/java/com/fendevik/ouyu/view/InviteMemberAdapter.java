/*
 * Binds each BlackListBean row of the invite list, showing its name and attaching a
 * MemberClickListener that toggles the bean's selection and updates the owning dialog's invite
 * button.
 */
package com.fendevik.ouyu.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BlackListBean;

import java.util.List;

class InviteMemberAdapter extends BaseQuickAdapter {
    /**
     * Lets row click listeners reach the dialog's context, its selection count and its invite
     * button.
     */
    final GroupInviteMemberDialog dialog;

    public InviteMemberAdapter(GroupInviteMemberDialog dialog, int invite_member_item_layout, List data) {
        super(invite_member_item_layout, data);
        this.dialog = dialog;
    }




    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        BlackListBean bean = (BlackListBean) item;
        bean.isSelect();
        helper.setText(R.id.tv_name, bean.getName());
        // A new listener is attached on each bind, so it always holds the bean and holder of the
        // row's current item.
        helper.getView(R.id.rl_item).setOnClickListener(new MemberClickListener(this,bean,helper));
    }
}
