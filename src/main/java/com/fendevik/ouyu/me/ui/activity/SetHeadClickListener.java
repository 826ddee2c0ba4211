/*
 * Makes the picture at the owner's flag index the head picture. The click passes through
 * TraceAspect's onClick advice by way of a SetHeadClickClosure. onClickBody moves that entry to
 * the front of both mypics and mypics2, then sends all of mypics2 in its new order to
 * doUploadImgURl with 1 as the second argument.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SetHeadClickListener implements View.OnClickListener {

	final ImageChooseRunnable owner;

	SetHeadClickListener(ImageChooseRunnable imgRunnable) {
		this.owner = imgRunnable;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new SetHeadClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(SetHeadClickListener that, View v, JoinPoint tjp) {
		//把需要设为首页的图片移到集合的第1个位置
		String picid = that.owner.activity.mypics2.get(that.owner.flag);
		// Both values are read before any removal, because remove shifts the later entries and
		// flag would then point at a different item.
		String pic = that.owner.activity.mypics.get(that.owner.flag);
		// Each list moves its own entry at flag to the front.
		// With flag 2, [a,b,c] becomes [c,a,b].
		that.owner.activity.mypics.remove(that.owner.flag);
		that.owner.activity.mypics.addFirst(pic);
		that.owner.activity.mypics2.remove(that.owner.flag);
		that.owner.activity.mypics2.addFirst(picid);

		// The array is sized by mypics and filled from mypics2, so the two lists must have the
		// same length. With mypics2 [p0,p1,p2] and flag 2, the method sends [p2,p0,p1].
		String[] imgResult = new String[that.owner.activity.mypics.size()];
		for (int i = 0; i < that.owner.activity.mypics.size(); i++) {
			imgResult[i] = that.owner.activity.mypics2.get(i);
			Out.out("上传的图片ssss：" + imgResult[i]);
		}
		that.owner.activity.doUploadImgURl(imgResult, 1);
	}

	// Rethrows any throwable from the aspect without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	static {
		initTjp();
	}
	/**
	 * Runs once from the static block before any click, so ajc$tjp_0 is set by the time onClick
	 * builds its join point.
	 */
	private static void initTjp() {
		Factory factory = new Factory("PersonalInfoActivity.java", SetHeadClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$5$3",
						"android.view.View", "v", "", "void"), 693);
	}
}
