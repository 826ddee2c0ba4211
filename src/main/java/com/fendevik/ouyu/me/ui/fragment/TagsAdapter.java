/*
 * Grid adapter for the tag dialog. It draws each of the fragment's shown tags and marks a tag
 * chosen when it appears in tagslinshi, the working selection, not in the saved label list passed
 * to the superclass. Each bind attaches a TagItemClick for that position.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.TagsShowAdapter;

import java.util.List;

class TagsAdapter extends TagsShowAdapter {
    final TagDialogTask task;

    TagsAdapter(TagDialogTask tagDialogTask, List<String> list, List<String> list2) {
        super(list, list2);
        this.task = tagDialogTask;
    }

    @Override
    public void onBindViewHolder(TagsShowAdapter.MyHolder myHolder, int position) {
        super.onBindViewHolder(myHolder, position);
        TextView txCc = myHolder.itemView.findViewById(R.id.tx_cc);
        RelativeLayout rlc = myHolder.itemView.findViewById(R.id.rl_c);
        // Text is read from fragment.tags, so RefreshClick can swap the batch with
        // notifyDataSetChanged on this same adapter.
        txCc.setText(this.task.fragment.tags.get(position).toString());
        // Colours start as not chosen; the loop below stops at the first matching label.
        txCc.setTextColor(Color.parseColor("#CCCCCC"));
        rlc.setBackgroundResource(R.drawable.backtagshownotchoose);
        // Example: if tagslinshi holds the cell's text at index 1, i=0 keeps the grey colours and
        // i=1 sets the chosen colour and stops the loop.
        for (int i = 0; i < this.task.fragment.tagslinshi.size(); i++) {
            if (this.task.fragment.tags.get(position).toString().equals(this.task.fragment.tagslinshi.get(i))) {
                txCc.setTextColor(Color.parseColor("#AEAAFF"));
                rlc.setBackgroundResource(R.drawable.backtagshowchoosed);
                break;
            } else {
                txCc.setTextColor(Color.parseColor("#CCCCCC"));
                rlc.setBackgroundResource(R.drawable.backtagshownotchoose);
            }
        }
        rlc.setOnClickListener(new TagItemClick(this, position));
    }
}
