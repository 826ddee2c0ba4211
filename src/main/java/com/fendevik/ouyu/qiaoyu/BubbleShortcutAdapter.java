/*
 * Shows each ShortSendBean as a row with its short text and reports a tap on that text, with both
 * the short and full text, to an optional IClickItem listener. A null list given to the
 * constructor becomes an empty one. setData swaps in a new list and redraws every row.
 */
package com.fendevik.ouyu.qiaoyu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;

import java.util.ArrayList;

public class BubbleShortcutAdapter extends RecyclerView.Adapter<BubbleShortcutAdapter.ViewHolder>{

    private ArrayList<BubbleSelectTypeDialog.ShortSendBean> lists;
    /**
     * Optional; while null, taps on rows do nothing.
     */
    public IClickItem iClickItem;
    public BubbleShortcutAdapter(ArrayList<BubbleSelectTypeDialog.ShortSendBean> lists) {
        // Replacing null with an empty list keeps getItemCount and binding from failing.
        if (lists == null) {
            this.lists = new ArrayList<>();
        } else {
            this.lists = lists;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_bubble_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(lists.get(position).shortStr);
        // The lambda keeps the position from bind time and reads the list when clicked, so both
        // strings come from the same entry.
        holder.tvTitle.setOnClickListener(v -> {
            if(iClickItem != null) {
                iClickItem.click(lists.get(position).shortStr, lists.get(position).full);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * A null argument is ignored and the old rows stay; otherwise the given list itself is stored,
     * not a copy, and the whole view refreshes.
     */
    public void setData(ArrayList<BubbleSelectTypeDialog.ShortSendBean> data) {
        if (data != null) {
            lists = data;
            notifyDataSetChanged();
        }
    }

    public interface IClickItem {
        void click(String shortStr, String full);
    }
}
