/*
 * Handles the Cancel row of the image-choice dialog. The click is routed through TraceAspect's
 * onClick advice by way of a CancelClickClosure, and onClickBody only dismisses the activity's
 * imgChooseDialog, leaving both picture lists untouched.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

	final ImageChooseRunnable owner;

	CancelClickListener(ImageChooseRunnable imgRunnable) {
		this.owner = imgRunnable;
	}

	@Override
	public void onClick(View v) {
		try {
			// The join point carries this listener and v, and it goes into the closure state with
			// them.
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(CancelClickListener that, View v, JoinPoint tjp) {
		// The dialog is reached through the owning ImageChooseRunnable, which holds the activity
		// that opened it.
		that.owner.activity.imgChooseDialog.dismiss();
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
		Factory factory = new Factory("PersonalInfoActivity.java", CancelClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$5$1",
						"android.view.View", "v", "", "void"), 661);
	}

}
