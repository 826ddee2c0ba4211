/*
 * Fills the fragment's view fields by looking up each id in the given root view, and clears them
 * again on unbind. Butter Knife's findRequiredViewAsType throws if an id is missing or has another
 * type, and the field name is given for the error message.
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

public class TopicNewNewsFragment_ViewBinding implements Unbinder {
    private TopicNewNewsFragment target;

    /**
     * This must be called with the inflated layout that contains every listed id; it keeps the
     * fragment so that unbind can clear it.
     */
    public TopicNewNewsFragment_ViewBinding(TopicNewNewsFragment topicNewNewsFragment, View view) {
        this.target = topicNewNewsFragment;
        topicNewNewsFragment.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        topicNewNewsFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        topicNewNewsFragment.netsv = Utils.findRequiredViewAsType(view, R.id.netsv, "field 'netsv'", NestedScrollView.class);
        topicNewNewsFragment.rlSearch = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        topicNewNewsFragment.btnReload = Utils.findRequiredViewAsType(view, R.id.btn_reload, "field 'btnReload'", Button.class);
        topicNewNewsFragment.rlNodata = Utils.findRequiredViewAsType(view, R.id.rl_nodatareturn, "field 'rlNodata'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TopicNewNewsFragment topicNewNewsFragment = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (topicNewNewsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast; the view fields are then set to
        // null so the fragment no longer refers to the destroyed views.
        this.target = null;
        topicNewNewsFragment.refresh = null;
        topicNewNewsFragment.recyclerView = null;
        topicNewNewsFragment.netsv = null;
        topicNewNewsFragment.rlSearch = null;
        topicNewNewsFragment.btnReload = null;
        topicNewNewsFragment.rlNodata = null;
    }
}
