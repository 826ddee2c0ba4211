/*
 * Lists members of a topic activity with avatar, nickname, sex icon, level and an action button
 * whose label and background depend on the relationship code. The button is hidden for the member
 * whose userId equals TopicActMemberActivity.uid. A tap on the button either opens a one-to-one
 * chat with that member or, in add-friend states, reports the member's id to the optional
 * IClickStatus listener. Other states do nothing on tap.
 */
package com.fendevik.ouyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.ui.TopicActMemberActivity;
import com.fendevik.ouyu.bean.TopicMemberBean;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 话题活动成员适配器
 */
public class TopicActMemberAdapter extends RecyclerView.Adapter<TopicActMemberAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<TopicMemberBean> list;

    /**
     * Callback for add-friend taps; the adapter always passes false as the like flag.
     */
    public interface IClickStatus {
        void iLike(String userId, boolean isLike);
    }

    /**
     * Set by the owner; while it is null, add-friend taps are ignored.
     */
    public IClickStatus iClickStatus;

    public TopicActMemberAdapter(ArrayList<TopicMemberBean> list, Context mContext) {
        // A null list becomes an empty one here so getItemCount can call size.
        this.list = list == null ? new ArrayList<>() : list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TopicActMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicActMemberAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_topic_act_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicActMemberAdapter.ViewHolder holder, int position) {
        Glide.with(mContext).load(list.get(position).avatar).into(holder.iv_avatar);
        holder.tvName.setText(list.get(position).nickname);
        // Only the string "1" selects the boy icon; every other value, including null, selects the
        // girl icon.
        if (TextUtils.equals(list.get(position).sex, "1")) {
            holder.ivSex.setImageResource(R.drawable.user_sex_boy);
        } else {
            holder.ivSex.setImageResource(R.drawable.user_sex_girl);
        }
        // Level 3 shows as "LV3".
        holder.tvLevel.setText(String.format("LV%s", list.get(position).level));
        // Reset first because holders are reused: a row last bound as the viewer's own, and so
        // hidden, must become visible again.
        holder.tvStatus.setVisibility(View.VISIBLE);
        // Codes: 1 chat, 2 already liked, 0 or 3 add friend. Any other value keeps the button's
        // space but hides it.
        if (list.get(position).relationship == 1) {//聊天
            holder.tvStatus.setText("聊天");
            holder.tvStatus.setBackgroundResource(R.drawable.topic_member_btn_2);
        } else if (list.get(position).relationship == 2) {//已喜欢
            holder.tvStatus.setText("已喜欢");
            holder.tvStatus.setBackgroundResource(R.drawable.topic_member_btn_3);
        } else if (list.get(position).relationship == 0 || list.get(position).relationship == 3) {//加好友
            holder.tvStatus.setText("加好友");
            holder.tvStatus.setBackgroundResource(R.drawable.topic_member_btn_1);
        } else {
            holder.tvStatus.setVisibility(View.INVISIBLE);
        }

        // The viewer's own row drops the button and its space entirely. On other rows an invisible
        // button stays invisible and a shown one stays shown.
        if (TextUtils.equals(list.get(position).userId, TopicActMemberActivity.uid)) {
            holder.tvStatus.setVisibility(View.GONE);
        } else if (holder.tvStatus.getVisibility() != View.INVISIBLE) {
            holder.tvStatus.setVisibility(View.VISIBLE);
        }

        // Reads the item again at tap time. Code 2 and unknown codes do nothing, and the viewer's
        // own row cannot be tapped because its button is gone.
        holder.tvStatus.setOnClickListener(view -> {
            if (list.get(position).relationship == 1) {//聊天
                Intent intent = new Intent(mContext, ChatForSingleActivity.class);
                intent.putExtra("nickName", list.get(position).nickname);
                intent.putExtra("userId", list.get(position).userId);
                intent.putExtra("isouyu", -1);
                intent.putExtra("headicon", list.get(position).avatar);
                mContext.startActivity(intent);
            } else if (list.get(position).relationship == 0 || list.get(position).relationship == 3) {//加好友
                if (iClickStatus != null) {
                    iClickStatus.iLike(list.get(position).userId, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list by reference and rebinds all rows.
     */
    public void setData(ArrayList<TopicMemberBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which may be the very list the caller passed in earlier, and
     * rebinds every row rather than only the new range.
     */
    public void addData(ArrayList<TopicMemberBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_avatar;
        TextView tvName, tvLevel, tvStatus;
        ImageView ivSex;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSex = itemView.findViewById(R.id.iv_sex);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
