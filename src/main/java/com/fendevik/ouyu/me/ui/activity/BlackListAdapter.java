/*
 * Binds each blocked-user row: nickname, a circle-cropped avatar loaded with Glide, and a tick
 * icon taken from the activity's selectmap. It reads the activity's fields directly, so a
 * selectmap entry must exist for the user before the row binds.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.data.BackListSigle;

import java.util.List;

class BlackListAdapter extends BaseQuickAdapter {

    final BlackListActivity activity;

    BlackListAdapter(BlackListActivity activity, int layoutResId, @Nullable List data) {
        super(layoutResId, data);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_select = helper.getView(R.id.iv_select);

        BackListSigle bean = (BackListSigle) item;

        tv_name.setText(bean.getNickname());
        Glide.with((Context) activity.mContext)
                .load(bean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_avatar);


        // Only "0" shows the unticked icon; any other value shows ticked.
        if (activity.selectmap.get("select" + bean.getUser_id()).equals("0")) {
            iv_select.setImageResource(R.mipmap.notchoose);
        } else {
            iv_select.setImageResource(R.mipmap.havechoose);
        }

        // A fresh listener is attached on every bind, so a recycled view always acts on the user
        // it currently shows.
        iv_select.setOnClickListener(new SelectClickListener(this, bean, iv_select));
    }
}
