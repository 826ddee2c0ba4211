/*
 * Supplies one row of the list_item_tags layout for each element of mList, looking up the text and
 * container views when each holder is created. Binding changes nothing, so every row keeps its
 * inflated content, and the row count comes from mList's size alone.
 */
package com.fendevik.ouyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendevik.ouyu.R;

import java.util.List;

public class TagsShowAdapter extends RecyclerView.Adapter<TagsShowAdapter.MyHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List mList;
    private List<String> mytags;

    public TagsShowAdapter(List mList, List<String> mytags) {
        this.mList = mList;
        this.mytags = mytags;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tags, parent, false);
        MyHolder vh = new MyHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    public class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout rlcc;
        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tx_cc);
            rlcc = itemView.findViewById(R.id.rl_c);
        }
    }



}
