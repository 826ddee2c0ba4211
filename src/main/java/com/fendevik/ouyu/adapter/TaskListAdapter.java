/*
 * Lists tasks in a RecyclerView, showing each task's title, done/number progress, first reward and
 * icon. Once done equals number, the diamond and reward are swapped for a completed mark. Each row
 * gets a TaskListAdapter$1 listener holding this adapter and the row index. That listener reads
 * mContext, list and taskListDialog directly, so those fields are package-visible or public.
 */
package com.fendevik.ouyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.TaskListBean;
import com.fendevik.ouyu.view.diamond.TaskListDialog;

import java.util.ArrayList;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    Context mContext;
    ArrayList<TaskListBean.ListDTO> list = new ArrayList<>();
    /**
     * Optional; when set, it is dismissed after any row tap.
     */
    public TaskListDialog taskListDialog;

    public TaskListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public TaskListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskListAdapter.ViewHolder holder, int position) {
        // Any exception while binding is printed and the row keeps whatever it already showed;
        // an empty reward list shows no reward text.
        try {
            holder.tvTitle.setText(list.get(position).title);
            // Progress as done over number: 2 of 5 shows "2/5".
            holder.tvContent.setText(list.get(position).done + "/" + list.get(position).number);
            // Only the first reward is shown: goods 10 shows "+10".
            holder.tvReward.setText(list.get(position).reward.isEmpty() ? "" : "+" + list.get(position).reward.get(0).goods);
            Glide.with(mContext).load(list.get(position).icon).into(holder.ivIcon);
            // Only equality counts as complete: done 5 of 5 shows the complete mark, while any
            // other pair keeps the diamond and reward visible.
            if (list.get(position).done == list.get(position).number) {
                holder.ivComplete.setVisibility(View.VISIBLE);
                holder.ivZuan.setVisibility(View.GONE);
                holder.tvReward.setVisibility(View.GONE);
            } else {
                holder.ivComplete.setVisibility(View.GONE);
                holder.ivZuan.setVisibility(View.VISIBLE);
                holder.tvReward.setVisibility(View.VISIBLE);
            }
            // A new listener on each bind captures this row's index; replacing the old one keeps a
            // reused holder from acting on its previous row.
            holder.cl.setOnClickListener(new TaskListAdapter$1(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list by reference and rebinds all rows; null leaves the current list in
     * place.
     */
    public void setData(ArrayList<TaskListBean.ListDTO> data) {
        if (data == null) {
            return;
        }
        this.list = data;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon, ivZuan, ivComplete;
        TextView tvReward, tvTitle, tvContent;
        ConstraintLayout cl;

        public ViewHolder(View itemView) {
            super(itemView);
            cl = itemView.findViewById(R.id.cl);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvReward = itemView.findViewById(R.id.tv_reward);
            ivZuan = itemView.findViewById(R.id.iv_zuan);
            ivComplete = itemView.findViewById(R.id.iv_complete);
        }
    }
}
