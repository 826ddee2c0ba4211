/*
 * Handles one choice in a JubaoDialog. After the click passes through the TraceAspect advice, it
 * closes the dialog and opens JubaoActivity for the activity's uid. onClick wraps the listener,
 * clicked view and join point in a ReportOption1ListenerClosure. onClickBody runs only when that
 * closure's run is called, and it reaches the activity through
 * optionListener.menuListener.activity. The ReportOption listeners here send the same extras
 * except for the int "type" value, which is 3 for this one.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportOption1Listener implements View.OnClickListener{
	final PersonHomePageActivity$14$3 optionListener;
	final JubaoDialog jubaoDialog;

	ReportOption1Listener(PersonHomePageActivity$14$3 optionListener, JubaoDialog jubaoDialog) {
		this.optionListener = optionListener;
		this.jubaoDialog = jubaoDialog;
	}

	@Override
	public void onClick(View v) {

		/**埋点开始**/
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
			TraceAspect Aspect = TraceAspect.aspectOf();
			ReportOption1ListenerClosure ReportOption1ListenerClosure = new ReportOption1ListenerClosure(new Object[]{this,v,joinPoint});
			// The state array order must match the casts in ReportOption1ListenerClosure.run.
			Aspect.onClick(ReportOption1ListenerClosure.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
		/**埋点结束**/

	}

	// Rethrows whatever the advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}



	/** SA_autoTrackAspectJ_start **/
	private static JoinPoint.StaticPart clickJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PersonHomePageActivity.java", ReportOption1Listener.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$14$3$1", "android.view.View", "v", "", "void"), 788);
	}

	final static void onClickBody(ReportOption1Listener listener, View v, JoinPoint joinPoint) {
		/** SA_autoTrackAspectJ_end **/
		listener.jubaoDialog.dismiss();
		Intent intent = new Intent(listener.optionListener.menuListener.activity.mContext, JubaoActivity.class);
		// "type" is put as an int but "jubaotype" as a String, so JubaoActivity must read each
		// with the matching getter or it gets the default instead.
		intent.putExtra("type", 3);
		intent.putExtra("id", listener.optionListener.menuListener.activity.uid);//举报用户id
		intent.putExtra("jubaotype", "3");
		listener.optionListener.menuListener.activity.startActivity(intent);
	}

}
