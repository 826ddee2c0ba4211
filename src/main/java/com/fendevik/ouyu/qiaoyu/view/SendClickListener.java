/*
 * Sends the chat input on click. handleClick rejects input that is empty after trimming with a
 * short toast, returns silently when owner.myuid is empty, and otherwise passes the input to
 * owner.sendMsg. onClick routes the click through TraceAspect with SendClickClosure, which calls
 * handleClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SendClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart clickStaticPart = null;

	final BubbleChatView owner;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("BubbleChatView.java", SendClickListener.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.SendClickListener",
						"android.view.View", "v", "", "void"), 725);
	}

	SendClickListener(BubbleChatView owner) {
		this.owner = owner;
	}

	static final void handleClick(SendClickListener listener, View v, JoinPoint joinPoint) {
		BubbleChatView owner = listener.owner;
		if (TextUtils.isEmpty(owner.edTextinput.getText().toString().trim())) {
			Out.toastShort(owner.context, "请输入聊天内容！");
			return;
		}
		// TextUtils.isEmpty is true for null or "", so a missing myuid drops the click with no
		// toast.
		if (TextUtils.isEmpty(owner.myuid))
			return;
		// The text is read again and sent untrimmed, so "  hi " goes out with its spaces; trimming
		// only decides whether to send.
		owner.sendMsg(owner.edTextinput.getText().toString());
	}

	// The click runs through TraceAspect so it gets tracked
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The state array order must match the casts in SendClickClosure.run.
			aspect.onClick(new SendClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
