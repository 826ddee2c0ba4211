/*
 * Fills the nine llType fields of a HuiyuanTequanShowFragment from an inflated view, then nulls
 * them again on unbind. The constructor does the binding and unbind undoes it. Because target is
 * cleared on the first unbind, unbind works only once per binding.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class HuiyuanTequanShowFragment_ViewBinding implements Unbinder {
	private HuiyuanTequanShowFragment target;

	/**
	 * findRequiredViewAsType fails if an id is missing from source or has the wrong view type, so
	 * the layout must match all nine fields.
	 */
	public HuiyuanTequanShowFragment_ViewBinding(HuiyuanTequanShowFragment target, View source) {
		this.target = target;

		target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
		target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
		target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
		target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'llType4'", LinearLayout.class);
		target.llType5 = Utils.findRequiredViewAsType(source, R.id.ll_type5, "field 'llType5'", LinearLayout.class);
		target.llType6 = Utils.findRequiredViewAsType(source, R.id.ll_type6, "field 'llType6'", LinearLayout.class);
		target.llType7 = Utils.findRequiredViewAsType(source, R.id.ll_type7, "field 'llType7'", LinearLayout.class);
		target.llType8 = Utils.findRequiredViewAsType(source, R.id.ll_type8, "field 'llType8'", LinearLayout.class);
		target.llType9 = Utils.findRequiredViewAsType(source, R.id.ll_type9, "field 'llType9'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		HuiyuanTequanShowFragment target = this.target;
		// Guards against a second unbind after target was cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so any later call to unbind hits the guard above.
		this.target = null;

		target.llType1 = null;
		target.llType2 = null;
		target.llType3 = null;
		target.llType4 = null;
		target.llType5 = null;
		target.llType6 = null;
		target.llType7 = null;
		target.llType8 = null;
		target.llType9 = null;
	}
}
