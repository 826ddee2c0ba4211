/*
 * Stand-in for the 2.x package's row holder of BaseRecyclerViewAdapterHelper (not served). One
 * screen still binds its rows through this older class, so the adapter's holders are of this
 * type, which is also the 3.0 holder; see BaseQuickAdapter.
 */
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
