/*
 * Binds the fragment's refresh layout, list, scroll view, search row, reload button and two
 * no-data rows from its inflated view, and clears them on unbind. The constructor looks up each
 * view by id with findRequiredViewAsType, which throws if a view is missing or has another type
 * and names the field in its message. unbind may succeed only once.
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

public class DynamicFragment_ViewBinding implements Unbinder {
    private DynamicFragment target;

    public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
        this.target = target;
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
        DynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a second unbind fails at the check above. The fields are then
        // nulled so the fragment keeps no references to the views after unbinding.
        this.target = null;
        target.refresh = null;
        target.recyclerView = null;
        target.netsv = null;
        target.rlSearch = null;
        target.btnReload = null;
        target.rlNodata = null;
        target.rlNodatareturn = null;
    }
}
