/*
 * Binds nine view fields of MyPostNewsFragment to views found by id in a given root view, and
 * clears them again on unbind. The constructor has to run on the inflated layout before the
 * fragment touches any of these fields, and unbind reverses it exactly once.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPostNewsFragment_ViewBinding implements Unbinder {
    private MyPostNewsFragment target;

    /**
     * Every lookup is required. If an id is missing from source or the view is not of the given
     * class, ButterKnife throws at once and names the field in its message, so the layout ids and
     * these fields must change together.
     */
    public MyPostNewsFragment_ViewBinding(MyPostNewsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.rlNodatareturn = Utils.findRequiredViewAsType(source, R.id.rl_nodatareturn, "field 'rlNodatareturn'", RelativeLayout.class);
        target.netsv = Utils.findRequiredViewAsType(source, R.id.netsv, "field 'netsv'", NestedScrollView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.txNoinfo = Utils.findRequiredViewAsType(source, R.id.tx_noinfo, "field 'txNoinfo'", TextView.class);
        target.rlNosarchdata = Utils.findRequiredViewAsType(source, R.id.rl_nosarchdata, "field 'rlNosarchdata'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before clearing. A second unbind
        // call therefore throws instead of quietly running again, and afterwards the fragment
        // holds none of the old views.
        MyPostNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnReload = null;
        target.rlNodata = null;
        target.rlSearch = null;
        target.rlNodatareturn = null;
        target.netsv = null;
        target.refresh = null;
        target.txNoinfo = null;
        target.rlNosarchdata = null;
    }
}
