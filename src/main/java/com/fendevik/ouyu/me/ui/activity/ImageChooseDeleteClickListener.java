/*
 * Deletes the picture at the owner's flag index. The click runs through TraceAspect's onClick
 * advice by way of a DeleteClickClosure. onClickBody then removes that index from both mypics and
 * mypics2 and sends the remaining mypics2 entries to doUploadImgURl with 0 as the second argument.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageChooseDeleteClickListener implements View.OnClickListener {

	final ImageChooseRunnable owner;

	ImageChooseDeleteClickListener(ImageChooseRunnable imgRunnable) {
		this.owner = imgRunnable;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new DeleteClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(ImageChooseDeleteClickListener that, View v, JoinPoint tjp) {
		// The two lists are indexed in parallel, so the same index is removed from each; flag
		// comes from the ImageChooseRunnable that opened the dialog.
		that.owner.activity.mypics.remove(that.owner.flag);
		that.owner.activity.mypics2.remove(that.owner.flag);
		// When the last picture is deleted, the method sends a one-element array holding an empty
		// string instead of an empty array.
		if (that.owner.activity.mypics.size() == 0) {
			String[] imgResult = { "" };
			that.owner.activity.doUploadImgURl(imgResult, 0);
		} else {
			// The array is sized by mypics but filled from mypics2, which relies on both lists
			// having the same length after removal. For example, mypics2 [p0,p1,p2] with flag 1
			// sends [p0,p2].
			String[] imgResult = new String[that.owner.activity.mypics.size()];
			for (int i = 0; i < that.owner.activity.mypics.size(); i++) {
				imgResult[i] = that.owner.activity.mypics2.get(i);
			}
			that.owner.activity.doUploadImgURl(imgResult, 0);
		}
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
		Factory factory = new Factory("PersonalInfoActivity.java", ImageChooseDeleteClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$5$2",
						"android.view.View", "v", "", "void"), 668);
	}

}
