/*
 * Binds each group bean to one row of group_item_layout. Both branches hide rl_item and ll_count
 * and show rl_item_shz with the avatar. The status field picks the label and the click target.
 * Status "1" shows the bare name and opens the group info screen through GroupListAdapter$1. Any
 * other status appends the member count and opens the group chat through GroupListAdapter$2. The
 * listeners hold this adapter and read its context when clicked.
 */
package com.fendevik.ouyu.me.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.utils.Out;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<MyCreateGroupBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Package-visible so the click listeners can build intents and start activities from it.
     */
    Context context;

    public GroupListAdapter(List<MyCreateGroupBean.DataBean.ListBean> data, Context context) {
        super(R.layout.group_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCreateGroupBean.DataBean.ListBean item) {
        String name = item.getName();
        String avatar = item.getAvatar();
        int maxMemberCount = item.getMaxMemberCount();
        int member_count = item.getMember_count();
        item.getGroup_id();
        ImageView iv = helper.getView(R.id.iv_avatar);
        ImageView iv_shz = helper.getView(R.id.iv_avatar_shz);


        // Exact string match: only "1" takes this branch, and values such as "01" or "10" fall to
        // the else branch.
        if (item.getStatus().equals("1")) {
            Out.out("AAAAAAA11111");
            Glide.with(context).load(avatar).into(iv_shz);
            helper.getView(R.id.rl_item).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_shz).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_group_name_shz, name);
            helper.getView(R.id.rl_item_shz).setOnClickListener(new GroupListAdapter$1(this, item));
        } else {
            Out.out("AAAAAAA22222222");
            helper.getView(R.id.tx_status).setVisibility(View.GONE);
            Glide.with(context).load(avatar).into(iv_shz);
            helper.getView(R.id.rl_item).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_shz).setVisibility(View.VISIBLE);
            // With 3 of 20 members this reads name（3/20）, using full-width parentheses around the
            // count.
            helper.setText(R.id.tv_group_name_shz, name + "（" + member_count + "/" + maxMemberCount + "）");
            helper.getView(R.id.rl_item_shz).setOnClickListener(new GroupListAdapter$2(this, item));

            // Attached to rl_item, which is hidden just above in both branches.
            helper.getView(R.id.rl_item).setOnClickListener(new GroupListAdapter$3(this, item));

        }

        RelativeLayout ll = helper.getView(R.id.ll_count);
        ll.setVisibility(View.GONE);
    }


}
