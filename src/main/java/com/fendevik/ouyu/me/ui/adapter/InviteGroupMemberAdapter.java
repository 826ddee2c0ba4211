/*
 * Shows friends or followed users as rows with avatar, nickname, account and a sex icon, and gives
 * each row an invite button for one group. The button's listener, InviteGroupMemberAdapter$1,
 * calls back into inviteFriends with the adapter's groupId and the row's user id. When a request
 * succeeds, a toast appears and both InviteGroupMemberActivity and GroupEmptyActivity are
 * finished, so the invite flow closes after the first successful invite.
 */
package com.fendevik.ouyu.me.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.CommonBean;
import com.fendevik.ouyu.bean.FriendsAnFollowBean;
import com.fendevik.ouyu.me.ui.activity.GroupEmptyActivity;
import com.fendevik.ouyu.me.ui.activity.InviteGroupMemberActivity;
import com.fendevik.ouyu.request.InviteUserJoinGroupRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteGroupMemberAdapter extends BaseQuickAdapter<FriendsAnFollowBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Package-visible so the row click listeners can read it when tapped.
     */
    String groupId;
    public InviteGroupMemberAdapter(int layoutResId, List<FriendsAnFollowBean.DataBean.ListBean> data, Context context,String groupId) {
        super(layoutResId, data);
        this.context=context;
        this.groupId=groupId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsAnFollowBean.DataBean.ListBean item) {
        String avatar = item.getAvatar();
        int sex = item.getSex();
        String user_id = item.getUser_id();
        CircleImageView head = helper.getView(R.id.iv_avatar);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        helper.setText(R.id.tv_nickname, item.getNickname()).setText(R.id.tv_user_id,  item.getAccount());
        // Only 0 selects the girl icon; every other value, including unexpected ones, shows the
        // boy icon.
        if (sex == 0) {
            //是女
            iv_sex.setImageResource(R.mipmap.sex_girlmsg);
        } else {
            iv_sex.setImageResource(R.mipmap.sex_boymsg);
        }
        Glide.with(context).load(avatar).into(head);
      // A new listener is attached on each bind, replacing the one from the row's previous item,
      // so a recycled row always invites its current user.
      helper.getView(R.id.tv_invite).setOnClickListener(new InviteGroupMemberAdapter$1(this, user_id));
    }

    /**
     * Each tap sends a new request. This adapter reacts only in onSuccess, where it shows the
     * toast and closes the two screens.
     */
    final void inviteFriends(String groupId, String userId) {
        InviteUserJoinGroupRequest request = new InviteUserJoinGroupRequest();
        request.inviteJoin(groupId, userId, new InviteUserJoinGroupRequest.OnResultListener() {
            @Override
            public void onSuccess(CommonBean data) {
                ToastUtils.showShort("邀请成功");
                ActivityUtils.finishActivity(InviteGroupMemberActivity.class);
                ActivityUtils.finishActivity(GroupEmptyActivity.class);
            }
        });
    }
}
