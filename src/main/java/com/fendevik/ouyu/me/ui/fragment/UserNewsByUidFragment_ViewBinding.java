/*
 * Binds four views of UserNewsByUidFragment from its inflated layout and clears them again. The
 * constructor looks up each id and casts the view, throwing if a view is missing or of the wrong
 * type. unbind nulls the same fields and can succeed only once per binding.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class UserNewsByUidFragment_ViewBinding implements Unbinder
{

    private UserNewsByUidFragment target;

    public UserNewsByUidFragment_ViewBinding(UserNewsByUidFragment userNewsByUidFragment, View view) {
        this.target = userNewsByUidFragment;
        // The description string names the field in the error thrown when the id is absent from
        // the layout.
        userNewsByUidFragment.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        userNewsByUidFragment.btnReload = (Button) Utils.findRequiredViewAsType(view, R.id.btn_reload, "field 'btnReload'", Button.class);
        userNewsByUidFragment.rlNodata = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        userNewsByUidFragment.rlNodatareturn = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rl_nodatareturn, "field 'rlNodatareturn'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserNewsByUidFragment userNewsByUidFragment = this.target;
        if (userNewsByUidFragment != null) {
            // target is cleared first, so any later unbind takes the exception path below.
            this.target = null;
            userNewsByUidFragment.recyclerView = null;
            userNewsByUidFragment.btnReload = null;
            userNewsByUidFragment.rlNodata = null;
            userNewsByUidFragment.rlNodatareturn = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
