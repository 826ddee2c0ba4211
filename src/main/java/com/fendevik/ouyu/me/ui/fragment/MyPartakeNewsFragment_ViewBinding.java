/*
 * Binds a fragment's layout to its view fields: the constructor finds nine views in the given root
 * by id, checks each one's class and stores it in a fragment field, and unbind later sets the same
 * nine fields to null. Unbind works once per binding; a second call throws.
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

public class MyPartakeNewsFragment_ViewBinding implements Unbinder {
    private MyPartakeNewsFragment target;

    /**
     * Each lookup throws if the id is missing under view or the found view has another class, so a
     * layout lacking any of these ids fails at binding time; the quoted field name only goes into
     * that error message.
     */
    public MyPartakeNewsFragment_ViewBinding(MyPartakeNewsFragment myPartakeNewsFragment, View view) {
        this.target = myPartakeNewsFragment;
        myPartakeNewsFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        myPartakeNewsFragment.btnReload = Utils.findRequiredViewAsType(view, R.id.btn_reload, "field 'btnReload'", Button.class);
        myPartakeNewsFragment.rlNodata = Utils.findRequiredViewAsType(view, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        myPartakeNewsFragment.rlSearch = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        myPartakeNewsFragment.rlNodatareturn = Utils.findRequiredViewAsType(view, R.id.rl_nodatareturn, "field 'rlNodatareturn'", RelativeLayout.class);
        myPartakeNewsFragment.netsv = Utils.findRequiredViewAsType(view, R.id.netsv, "field 'netsv'", NestedScrollView.class);
        myPartakeNewsFragment.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        myPartakeNewsFragment.txNoinfo = Utils.findRequiredViewAsType(view, R.id.tx_noinfo, "field 'txNoinfo'", TextView.class);
        myPartakeNewsFragment.rlNosarchdata = Utils.findRequiredViewAsType(view, R.id.rl_nosarchdata, "field 'rlNosarchdata'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyPartakeNewsFragment myPartakeNewsFragment = this.target;
        // A null target means the bindings were already cleared, because the next step nulls it
        // before the fields are wiped.
        if (myPartakeNewsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field assigned in the constructor is nulled here, so the fragment keeps no
        // references into the released view tree.
        myPartakeNewsFragment.recyclerView = null;
        myPartakeNewsFragment.btnReload = null;
        myPartakeNewsFragment.rlNodata = null;
        myPartakeNewsFragment.rlSearch = null;
        myPartakeNewsFragment.rlNodatareturn = null;
        myPartakeNewsFragment.netsv = null;
        myPartakeNewsFragment.refresh = null;
        myPartakeNewsFragment.txNoinfo = null;
        myPartakeNewsFragment.rlNosarchdata = null;
    }
}
