/*
 * Closes a CommonDialog when a view is clicked, routing the click through the TraceAspect
 * analytics advice first. onClick packs the listener, the clicked view and a join point into a
 * DismissDialogListenerClosure and hands it to the advice. The dialog is dismissed in onClickBody,
 * which runs only if that closure's run is invoked.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissDialogListener implements View.OnClickListener {
	final PersonHomePageActivity activity;
	final CommonDialog commonDialog;


	DismissDialogListener(PersonHomePageActivity activity, CommonDialog commonDialog) {
		this.activity = activity;
		this.commonDialog = commonDialog;
	}

	@Override
	public void onClick(View v) {

		/**埋点开始**/
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			TraceAspect Aspect = TraceAspect.aspectOf();
			DismissDialogListenerClosure dismissDialogListenerClosure = new DismissDialogListenerClosure(new Object[]{this,v,joinPoint});
			// The state array order (listener, view, join point) must match the casts in
			// DismissDialogListenerClosure.run, since that is what finally calls onClickBody.
			Aspect.onClick(dismissDialogListenerClosure.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
		/**埋点结束**/

	}

	// Rethrows whatever the advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked, so a checked Throwable from the advice escapes onClick even
		// though onClick declares none.
		throw (T) thrown;
	}



	/** SA_autoTrackAspectJ_start **/
	private static JoinPoint.StaticPart clickJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PersonHomePageActivity.java", DismissDialogListener.class);
		// The signature names PersonHomePageActivity$11 as the declaring type, so the advice sees
		// the click under that name rather than under this class.
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$11", "android.view.View", "v", "", "void"), 659);
	}

	final static void onClickBody(DismissDialogListener listener, View v, JoinPoint joinPoint) {
		/** SA_autoTrackAspectJ_end **/
		listener.commonDialog.dismiss();
	}

}
