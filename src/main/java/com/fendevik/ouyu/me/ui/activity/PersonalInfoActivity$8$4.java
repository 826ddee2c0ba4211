/*
 * Adapter for the tag grid. After the base binding, it writes the tag text at each position and
 * styles the cell as picked or not picked by comparing that text with likeTemp. It then attaches a
 * listener that toggles the pick.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.TagsShowAdapter;

import java.util.List;

class PersonalInfoActivity$8$4 extends TagsShowAdapter {

    PersonalInfoActivity$8$4(PersonalInfoActivity$8 task, List tags, List customLabels) {
        super(tags, customLabels);
        this.task = task;
    }

    final PersonalInfoActivity$8 task;

    public void onBindViewHolder(MyHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        TextView tx = holder.itemView.findViewById(R.id.tx_cc);
        RelativeLayout mMatchRl = holder.itemView.findViewById(R.id.rl_c);
        tx.setText(task.activity.likesTag.get(position).toString());
        tx.setTextColor(Color.parseColor("#CCCCCC"));
        // The not-picked style is set before the loop, so a recycled cell is still reset when
        // likeTemp is empty and the loop does not run.
        mMatchRl.setBackgroundResource(R.drawable.backtagshownotchoose);
        // The loop stops at the first match, so a match keeps the picked style, while a miss on
        // each entry leaves the not-picked style.
        for (int m = 0; m < task.activity.likeTemp.size(); m++) {
            if (task.activity.likesTag.get(position).toString().equals(task.activity.likeTemp.get(m))) {
                tx.setTextColor(Color.parseColor("#AEAAFF"));
                mMatchRl.setBackgroundResource(R.drawable.backtagshowchoosed);
                break;
            } else {
                tx.setTextColor(Color.parseColor("#CCCCCC"));
                mMatchRl.setBackgroundResource(R.drawable.backtagshownotchoose);
            }
        }

        // A new listener replaces any earlier one on a recycled cell, so a click always acts on
        // the position bound last.
        mMatchRl.setOnClickListener(new PersonalInfoActivity$8$4$1(this, position));
    }
}
