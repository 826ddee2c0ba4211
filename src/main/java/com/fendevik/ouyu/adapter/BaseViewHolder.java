package com.fendevik.ouyu.adapter;

import android.view.View;

/**
 * The list adapters' view holder (BaseQuickAdapter's), under the name the news lists use.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
