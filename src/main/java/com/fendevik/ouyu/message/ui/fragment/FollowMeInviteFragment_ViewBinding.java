/*
 * Connects FollowMeInviteFragment's refresh, recyclerView and rl_empty fields to views of an
 * inflated layout, and clears them again. The constructor fills all three from the view, and
 * unbind nulls them together with the target, so a second unbind throws IllegalStateException.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowMeInviteFragment_ViewBinding implements Unbinder
{
    private FollowMeInviteFragment target;

    public FollowMeInviteFragment_ViewBinding(FollowMeInviteFragment target, View view)
    {
        this.target = target;
        // The quoted field name serves only as the label in the error raised when the id is
        // missing or holds another view type.
        target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        FollowMeInviteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this the fragment's refresh is null, which its follow-list callback checks before
        // updating any view.
        target.refresh = null;
        target.recyclerView = null;
        target.rl_empty = null;
    }
}
