/*
 * Binds the fragment's view fields to views found by id in a layout, and clears them again. The
 * constructor looks up each required view in source and casts it, and unbind later nulls the same
 * fields. unbind works only once, because it clears target first and a second call throws.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyNewsFragment_ViewBinding implements Unbinder {
    private NearbyNewsFragment target;

    public NearbyNewsFragment_ViewBinding(NearbyNewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if an id is missing or has
        // the wrong view type, so the layout must contain all seven ids with matching types.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.netsv = Utils.findRequiredViewAsType(source, R.id.netsv, "field 'netsv'", NestedScrollView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        target.rlNodatareturn = Utils.findRequiredViewAsType(source, R.id.rl_nodatareturn, "field 'rlNodatareturn'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NearbyNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to its old views.
        target.refresh = null;
        target.recyclerView = null;
        target.netsv = null;
        target.rlSearch = null;
        target.btnReload = null;
        target.rlNodata = null;
        target.rlNodatareturn = null;
    }
}
