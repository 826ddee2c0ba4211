/*
 * Flips one user's selectmap value between "0" and "1" and swaps the tick icon at once. It then
 * has the activity restyle the delete button and recheck the select-all icon, in that order.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.BackListSigle;

class SelectClickListener implements View.OnClickListener {

    final BlackListAdapter adapter;
    final BackListSigle bean;
    final ImageView box;

    SelectClickListener(BlackListAdapter adapter, BackListSigle bean, ImageView box) {

        this.adapter = adapter;
        this.bean = bean;
        this.box = box;
    }


    @Override
    public void onClick(View view) {

        // The icon is set here rather than through notifyDataSetChanged, so only this row changes.
        if (adapter.activity.selectmap.get("select" + bean.getUser_id()).toString().equals("0")) {
            box.setImageResource(R.mipmap.havechoose);
            adapter.activity.selectmap.put("select" + bean.getUser_id(), "1");
        } else {
            box.setImageResource(R.mipmap.notchoose);
            adapter.activity.selectmap.put("select" + bean.getUser_id(), "0");
        }

        adapter.activity.doCheckBtnDelete();

        adapter.activity.docheckqx();
    }
}
