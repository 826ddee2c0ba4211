/*
 * Adapter for the tag grid that draws each cell from the activity's tags list and marks the cell
 * chosen when its text equals an entry in tagslinshi. Every bind attaches a new
 * PersonalInfoActivity$7$4$1 carrying the cell's position, so a click toggles the tag shown in
 * that cell.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.adapter.TagsShowAdapter;

import java.util.List;

class PersonalInfoActivity$7$4
        extends TagsShowAdapter
{
  PersonalInfoActivity$7$4(PersonalInfoActivity$7 task, List tags, List customLabels)
  {
    super(tags, customLabels);
    this.task = task;
  }

  @Override
  public void onBindViewHolder(TagsShowAdapter.MyHolder holder, int position)
  {
    super.onBindViewHolder(holder, position);
    TextView textView = (TextView)holder.itemView.findViewById(R.id.tx_cc);
    RelativeLayout layout = (RelativeLayout)holder.itemView.findViewById(R.id.rl_c);
    textView.setText(task.activity.tags.get(position).toString());
    // The unchosen style is set first so that a recycled holder does not keep the chosen look from
    // an earlier position.
    textView.setTextColor(Color.parseColor("#CCCCCC"));
    layout.setBackgroundResource(R.drawable.backtagshownotchoose);
    int i = 0;
    // With an empty tagslinshi the loop never runs and the cell keeps the unchosen style.
    while (i < task.activity.tagslinshi.size())
    {
      if (task.activity.tags.get(position).toString().equals(task.activity.tagslinshi.get(i)))
      {
        textView.setTextColor(Color.parseColor("#AEAAFF"));
        layout.setBackgroundResource(R.drawable.backtagshowchoosed);
        break;
      }
      textView.setTextColor(Color.parseColor("#CCCCCC"));
      layout.setBackgroundResource(R.drawable.backtagshownotchoose);
      i += 1;
    }
    // A new listener is set on every bind, so it always carries the current position.
    layout.setOnClickListener(new PersonalInfoActivity$7$4$1(this,position));
  }

  final PersonalInfoActivity$7 task;
}
