/*
 * List adapter for the place rows. For each row, convert fills the title and snippet from its
 * PoiItem. It then attaches a click listener that holds that item and this adapter, and the
 * listener reaches the activity through the adapter.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class MsgSelectLocationActivity$1 extends BaseQuickAdapter {
    final MsgSelectLocationActivity activity;

    MsgSelectLocationActivity$1(final MsgSelectLocationActivity activity, final int layoutResId, final List list) {
        super(layoutResId, list);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final Object item) {
        final RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl_c);
        final TextView titleView = baseViewHolder.getView(R.id.tx_title);
        final TextView addressView = baseViewHolder.getView(R.id.tx_address);
        final PoiItem poiItem = (PoiItem) item;
        titleView.setText(poiItem.getTitle());
        addressView.setText(poiItem.getSnippet());
        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        relativeLayout.setOnClickListener(new MsgSelectLocationActivity$1$1(this, poiItem));
    }
}
