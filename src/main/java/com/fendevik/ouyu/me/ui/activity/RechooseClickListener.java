/*
 * Handles the rechoose row of the image-choice dialog. The click passes through TraceAspect's
 * onClick advice by way of a RechooseClickClosure, and onClickBody calls the activity's pickPhoto.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RechooseClickListener implements View.OnClickListener {

	final ImageChooseRunnable owner;

	RechooseClickListener(ImageChooseRunnable imgRunnable) {
		this.owner = imgRunnable;
	}

	@Override
	public void onClick(View v) {
		try {
			// The join point is built from the static part set in initTjp, with this listener as
			// this and target and v as its argument.
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new RechooseClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(RechooseClickListener that, View v, JoinPoint tjp) {
		// Neither the dialog nor flag is touched here; the owner is used only to reach the
		// activity.
		that.owner.activity.pickPhoto();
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
		Factory factory = new Factory("PersonalInfoActivity.java", RechooseClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$5$4",
						"android.view.View", "v", "", "void"), 719);
	}

}
