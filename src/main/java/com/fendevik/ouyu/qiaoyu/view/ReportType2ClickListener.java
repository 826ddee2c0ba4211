/*
 * Handles the choice of report type 2 in a JubaoDialog. handleClick dismisses the dialog and
 * starts JubaoActivity from the chat view's context, passing the type, the current chat user's id
 * and a jubaotype string as extras. onClick routes the click through TraceAspect with
 * ReportType2ClickClosure, which calls handleClick. The static part it needs is built in the class
 * initializer before any click.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportType2ClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart clickStaticPart = null;

	final ReportClickListener parent;

	final JubaoDialog jubaoDialog;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("BubbleChatView.java", ReportType2ClickListener.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.ReportType2ClickListener",
						"android.view.View", "v", "", "void"), 1074);
	}

	ReportType2ClickListener(ReportClickListener parent, JubaoDialog jubaoDialog) {
		this.parent = parent;
		this.jubaoDialog = jubaoDialog;
	}

	static final void handleClick(ReportType2ClickListener listener, View v, JoinPoint joinPoint) {
		ReportClickListener parent = listener.parent;
		JubaoDialog jubaoDialog = listener.jubaoDialog;
		// The dialog is dismissed first, so it is closed even if building or starting the intent
		// throws.
		jubaoDialog.dismiss();
		Intent mainIntent = new Intent(parent.chatView.context, JubaoActivity.class);
		// type is an int extra, 2 here, while jubaotype is a String extra, so a reader needs
		// getIntExtra for one and getStringExtra for the other.
		mainIntent.putExtra("type", 2);
		mainIntent.putExtra("id", parent.chatView.bubbleChatListPersonInfoCureent.getChatuserId());
		mainIntent.putExtra("jubaotype", "2");
		parent.chatView.context.startActivity(mainIntent);
	}

	// The click runs through TraceAspect so it gets tracked
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The state array order must match the casts in ReportType2ClickClosure.run.
			aspect.onClick(new ReportType2ClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
