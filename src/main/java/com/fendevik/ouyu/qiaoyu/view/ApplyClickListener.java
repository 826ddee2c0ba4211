/*
 * Handles a click on an apply control in the bubble chat. onClick wraps the click in an AspectJ
 * join point and ApplyClickClosure and hands it to TraceAspect. handleClick, reached through that
 * closure, shows the owner's apply dialog for the stored message and records a click event. The
 * static part is built once in the class initializer, so it exists before any click.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ApplyClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart clickStaticPart = null;

	final BubbleChatView owner;

	final BubbleMessageContentData messageContentData;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("BubbleChatView.java", ApplyClickListener.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.ApplyClickListener",
						"android.view.View", "v", "", "void"), 413);
	}

	ApplyClickListener(BubbleChatView owner, BubbleMessageContentData messageContentData) {
		this.owner = owner;
		this.messageContentData = messageContentData;
	}

	static final void handleClick(ApplyClickListener listener, View v, JoinPoint joinPoint) {
		// The dialog is shown before the event is recorded, so if showApplyDialog throws, no event
		// is sent.
		listener.owner.showApplyDialog(listener.messageContentData);
		CustomBuriedPoint.eventActivity("Friend_Click_Petition","com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
	}

	// The click runs through TraceAspect so it gets tracked
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			// The order must match ApplyClickClosure.run, which casts index 0 to this listener,
			// index 1 to View and index 2 to JoinPoint; reordering gives a ClassCastException.
			Object[] state = {this, v, joinPoint};
			aspect.onClick(new ApplyClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
