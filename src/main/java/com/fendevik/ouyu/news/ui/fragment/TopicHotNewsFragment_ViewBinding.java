/*
 * Binds TopicHotNewsFragment's view fields to views in the given layout and clears them again. The
 * constructor looks up each id under source and casts it to the field's type, failing if a view is
 * missing or has the wrong type. unbind nulls the same fields and works only once.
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

public class TopicHotNewsFragment_ViewBinding implements Unbinder {
    private TopicHotNewsFragment target;

    public TopicHotNewsFragment_ViewBinding(TopicHotNewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name in its message when the id is
        // absent. A layout missing any of these ids therefore fails during binding instead of
        // later with a null field.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.netsv = Utils.findRequiredViewAsType(source, R.id.netsv, "field 'netsv'", NestedScrollView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodatareturn, "field 'rlNodata'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TopicHotNewsFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.refresh = null;
        target.recyclerView = null;
        target.netsv = null;
        target.rlSearch = null;
        target.btnReload = null;
        target.rlNodata = null;
    }
}
