/*
 * Binds the refresh layout, list and empty view of an InviteGroupMemberFragment from an inflated
 * view, and nulls them on unbind. Once unbind has run, the binding cannot be used again.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteGroupMemberFragment_ViewBinding implements Unbinder {
	private InviteGroupMemberFragment target;

	public InviteGroupMemberFragment_ViewBinding(InviteGroupMemberFragment target, View source) {
		this.target = target;

		// Each lookup is required, so the layout must contain refresh, recyclerView and rl_empty
		// with matching view types.
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		InviteGroupMemberFragment target = this.target;
		// A second unbind throws, because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refresh = null;
		target.recyclerView = null;
		target.rl_empty = null;
	}
}
