/*
 * Shows an empty group page titled with the group name from the intent and lets the user open the
 * invite screen. initData copies the 'gname' and 'gid' extras into a bundle as groupName and
 * groupId, and the add-member icon passes that bundle to InviteGroupMemberActivity.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;

public class GroupEmptyActivity extends BaseActivity  implements View.OnClickListener{
    private Bundle bundle;
    @BindView(R.id.iv_add_member)
    ImageView iv_add_member;
    private ImageView iv_more;

    @Override
    public int getLayout() {
        return R.layout.activity_group_empty;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("gname");
        String gId = intent.getStringExtra("gid");
        bundle = new Bundle();
        bundle.putString("groupName", titleName);
        bundle.putString("groupId", gId);
        setTvTitle(titleName);
        iv_more = getIv_more();
    }

    @Override
    public void setListener() {
        // Relies on initData having run first, since iv_more is assigned only there; its clicks
        // reach onClick but match no branch.
        iv_more.setOnClickListener(this);
        iv_add_member.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add_member) {
            if (bundle != null) {
                goToNextActivity(InviteGroupMemberActivity.class, bundle);
            }
        }
    }
}
