/*
 * Handles the button in the label-editing dialog that throws away edits. The click passes through
 * TraceAspect's onClick advice by way of a ClearLabelsClickClosure. onClickBody then resets the
 * activity's working label list tagslinshi to the user's saved custom labels and closes the dialog
 * held by PersonalInfoActivity$7.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClearLabelsClickListener implements View.OnClickListener {

	final PersonalInfoActivity$7 owner;

	ClearLabelsClickListener(PersonalInfoActivity$7 editListener) {
		this.owner = editListener;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new ClearLabelsClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(ClearLabelsClickListener that, View v, JoinPoint tjp) {
		// The list is cleared before addAll, so the saved labels replace the working list rather
		// than being appended to it. With saved labels [x,y] and a working list of [x,y,z], the
		// list ends as [x,y].
		that.owner.activity.tagslinshi.clear();
		that.owner.activity.tagsShowAdapter.notifyDataSetChanged();
		that.owner.activity.tagslinshi.addAll(that.owner.activity.userData.getCustomLabels());
		// The dialog belongs to the owner, not to the activity, so this listener has to be built
		// by the PersonalInfoActivity$7 instance that showed the dialog.
		that.owner.dialog.dismiss();
	}

	// Rethrows any throwable from the aspect without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	static {
		initTjp();
	}
	private static void initTjp() {
		Factory factory = new Factory("PersonalInfoActivity.java", ClearLabelsClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$7$1",
						"android.view.View", "v", "", "void"), 802);
	}
}
