/*
 * Click listener whose handleClick does nothing. onClick still builds a join point from the static
 * part, wraps this listener, the view and the join point in PlaceholderClickClosure, and passes it
 * to TraceAspect.onClick. A click therefore produces only what the aspect itself does.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PlaceholderClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart clickStaticPart = null;

	final BubbleChatView owner;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("BubbleChatView.java", PlaceholderClickListener.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.PlaceholderClickListener",
						"android.view.View", "v", "", "void"), 947);
	}

	PlaceholderClickListener(BubbleChatView owner) {
		this.owner = owner;
	}

	static final void handleClick(PlaceholderClickListener listener, View v, JoinPoint joinPoint) {
	}

	// The click runs through TraceAspect so it gets tracked
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			// The state order must match the casts in PlaceholderClickClosure.run: listener, then
			// View, then JoinPoint.
			Object[] state = {this, v, joinPoint};
			aspect.onClick(new PlaceholderClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
