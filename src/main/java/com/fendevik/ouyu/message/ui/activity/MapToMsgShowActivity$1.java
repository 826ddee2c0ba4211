/*
 * Fills each nearby-place row with the place's title and snippet, and styles it from the
 * activity's flag list. A flag of 1 gives the highlighted title colour, the blue icon and a
 * visible close icon; any other value gives the grey look. Every bind installs a fresh click
 * listener that holds this adapter, the holder and the place.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class MapToMsgShowActivity$1 extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    final MapToMsgShowActivity activity;

    MapToMsgShowActivity$1(MapToMsgShowActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    protected void convert(BaseViewHolder helper, PoiItem bean) {
        RelativeLayout rl_c = (RelativeLayout) helper.getView(R.id.rl_c);
        TextView tx_title = (TextView) helper.getView(R.id.tx_title);
        TextView tx_address = (TextView) helper.getView(R.id.tx_address);
        PoiItem item = bean;
        ImageView i1 = (ImageView) helper.getView(R.id.i1);
        ImageView ivclose = (ImageView) helper.getView(R.id.iv_close);
        tx_title.setText(item.getTitle());
        tx_address.setText(item.getSnippet());
        // Reads the flag at the holder's position, so the activity's flag list must have at least
        // as many entries as the adapter has rows.
        if (this.activity.list.get(helper.getPosition()).intValue() == 1) {
            tx_title.setTextColor(Color.parseColor("#608BFF"));
            i1.setBackgroundResource(R.mipmap.bluewz);
            // The close icon appears only on the selected row.
            ivclose.setVisibility(View.VISIBLE);
        } else {
            tx_title.setTextColor(Color.parseColor("#666666"));
            i1.setBackgroundResource(R.drawable.icon_location);
            ivclose.setVisibility(View.GONE);
        }
        rl_c.setOnClickListener(new MapToMsgShowActivity$1$1(this, helper, bean));
    }
}
