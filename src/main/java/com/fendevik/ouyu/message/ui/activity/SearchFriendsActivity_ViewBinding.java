/*
 * Finds the title bar, search box, close and cancel controls, result list and empty-state views by
 * resource id under a root view, and assigns each one to a field of the activity. The layout must
 * be inflated before construction, because findRequiredViewAsType fails when an id is missing or
 * the view has a different type. unbind then sets every bound field to null, and any further
 * unbind call throws.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class SearchFriendsActivity_ViewBinding implements Unbinder {
    private SearchFriendsActivity target;

    public SearchFriendsActivity_ViewBinding(SearchFriendsActivity target) {
        // The decor view is the window's top-level view, so ids anywhere in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SearchFriendsActivity_ViewBinding(SearchFriendsActivity target, View source) {
        this.target = target;

        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.txNodatainfo = Utils.findRequiredViewAsType(source, R.id.tx_nodatainfo, "field 'txNodatainfo'", TextView.class);

    }

    @Override
    public void unbind() {
        SearchFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so that any later unbind call hits the check
        // above.
        this.target = null;

        target.title_bar = null;
        target.et_search = null;
        target.ll_close = null;
        target.tv_cancel = null;
        target.recyclerView = null;
        target.rl_empty = null;
        target.txNodatainfo = null;
    }
}
