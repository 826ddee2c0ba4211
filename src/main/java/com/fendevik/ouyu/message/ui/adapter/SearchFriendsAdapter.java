/*
 * Binds each search result row: the account id and nickname text, the avatar loaded with Glide, a
 * sex icon, and a follow button whose click listener carries this adapter and the row's user id
 * for the follow request.
 */
package com.fendevik.ouyu.message.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.SearchFriendsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchFriendsAdapter extends BaseQuickAdapter<SearchFriendsBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public SearchFriendsAdapter(int layoutResId, List<SearchFriendsBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFriendsBean.DataBean.ListBean item) {
        String avatar = item.getAvatar();
        String accountId = item.getAccount();
        String nickName =  item.getNickname();
        // The sex field is read into age; 0 selects the girl icon and every other value selects
        // the boy icon.
        int age =item.getSex();
        String userId =item.getUser_id();
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        helper.setText(R.id.tv_user_id, accountId).setText(R.id.tv_nickname, nickName);
        Glide.with(context).load(avatar).into(ivAvatar);
        if (age == 0) {
            ivSex.setImageResource(R.mipmap.sex_girlmsg);
        } else {
            ivSex.setImageResource(R.mipmap.sex_boymsg);
        }
        // A new listener replaces the previous one on each bind, so a recycled row always follows
        // the user it currently shows.
        tvFollow.setOnClickListener(new FollowClickListener(this, userId));

    }


}
