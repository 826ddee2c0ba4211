/*
 * Dismisses the activity's newsMoreDialog, reached through the PersonHomePageActivity$14 passed
 * in, when a cancel view is clicked. The click first goes to the TraceAspect advice as a
 * MoreMenuCancelListenerClosure, and the dismissal in onClickBody runs only when that closure's
 * run is called.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreMenuCancelListener implements View.OnClickListener{
	final PersonHomePageActivity$14 menuListener;

	MoreMenuCancelListener(PersonHomePageActivity$14 listener) {
		menuListener = listener;
	}

	@Override
	public void onClick(View v) {

		/**埋点开始**/
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			TraceAspect Aspect = TraceAspect.aspectOf();
			MoreMenuCancelListenerClosure moreMenuCancelListenerClosure = new MoreMenuCancelListenerClosure(new Object[]{this,v,joinPoint});
			// The order of the state array must match the casts in
			// MoreMenuCancelListenerClosure.run.
			Aspect.onClick(moreMenuCancelListenerClosure.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
		/**埋点结束**/

	}

	// Rethrows whatever the advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable from the advice leave onClick unwrapped, and
		// the declared return type lets the caller write throw.
		throw (T) thrown;
	}



	/** SA_autoTrackAspectJ_start **/
	private static JoinPoint.StaticPart clickJoinPoint = null;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {

		Factory factory = new Factory("PersonHomePageActivity.java", MoreMenuCancelListener.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$14$2", "android.view.View", "v", "", "void"), 772);
	}

	final static void onClickBody(MoreMenuCancelListener listener, View v, JoinPoint joinPoint) {
		/** SA_autoTrackAspectJ_end **/
		listener.menuListener.activity.newsMoreDialog.dismiss();
	}

}
