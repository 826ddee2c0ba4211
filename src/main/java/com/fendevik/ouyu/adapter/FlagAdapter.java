/*
 * Shows a list of tag chips built from FlowBean items, styles each chip by its type, and reports
 * taps on the add image through the IFlagClick callback. Types -1 and -2 render as the add image
 * only. Types 1 and 2 get their own colors and backgrounds. Every other type gets the gray style,
 * including the default 0 left by the one-argument FlowBean constructor.
 */
package com.fendevik.ouyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;

import java.util.ArrayList;

public class FlagAdapter extends RecyclerView.Adapter<FlagAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<FlowBean> list;

    /**
     * Optional listener; taps are dropped while it is null.
     */
    public IFlagClick iFlagClick;

    public interface IFlagClick {
        void clickEdit();
    }

    public FlagAdapter(Context context, ArrayList<FlowBean> mList) {
        list = mList == null ? new ArrayList<>() : mList;
        mContext = context;
    }

    @Override
    public FlagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlagAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tag_item_tagview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets the visibility of all three views so a recycled holder never keeps the
        // previous item's state. The edit image is hidden in both branches.
        if (list.get(position).type == -1 || list.get(position).type == -2) {// add btn
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(list.get(position).str);
            if (list.get(position).type == 1) {//我喜欢的
                holder.tvTag.setTextColor(mContext.getResources().getColor(R.color.maincolor));
                holder.tvTag.setBackgroundResource(R.drawable.tag_like_bg);
            } else if (list.get(position).type == 2) {//年龄区间
                holder.tvTag.setTextColor(mContext.getResources().getColor(R.color.tag_age));
                holder.tvTag.setBackgroundResource(R.drawable.tag_age_bg);
            } else {//其他
                holder.tvTag.setTextColor(mContext.getResources().getColor(R.color.black333));
                holder.tvTag.setBackgroundResource(R.drawable.backbtngray16);
            }
        }


        // Both image listeners call the same clickEdit callback.
        holder.ivAdd.setOnClickListener(view -> {
            if (iFlagClick != null) {
                iFlagClick.clickEdit();
            }
        });
        holder.ivEdit.setOnClickListener(view -> {
            if (iFlagClick != null) {
                iFlagClick.clickEdit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTag;
        ImageView ivAdd;
        ImageView ivEdit;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tx_tag);
            ivAdd = itemView.findViewById(R.id.ic_add);
            ivEdit = itemView.findViewById(R.id.iv_edit);
        }
    }

    /**
     * Adopts the passed list by reference, with no null check, unlike the constructor.
     */
    public void setData(ArrayList<FlowBean> mList) {
        list = mList;
        notifyDataSetChanged();
    }

    /**
     * type stays 0 when built from a string alone, which binds with the gray style.
     */
    public static class FlowBean {
        public String str;
        public int type;

        public FlowBean(String str) {
            this.str = str;
        }

        public FlowBean(int type, String str) {
            this.str = str;
            this.type = type;
        }
    }

}
