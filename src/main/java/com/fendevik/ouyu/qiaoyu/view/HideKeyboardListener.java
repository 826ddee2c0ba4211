/*
 * Handles a click that either hides the keyboard or closes the bubble chat. When the keyboard is
 * shown, handleClick posts a "hindkeybord" event on the default EventBus. Otherwise it tears down
 * the owner's timer, header views and person-view loops, clears the current session id, and posts
 * "dissmisbublechat" followed by a two-character mark. onClick routes the click through
 * TraceAspect with HideKeyboardClosure, which calls handleClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class HideKeyboardListener implements View.OnClickListener {

	private static JoinPoint.StaticPart clickStaticPart = null;

	final BubbleChatView owner;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("BubbleChatView.java", HideKeyboardListener.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.HideKeyboardListener",
						"android.view.View", "v", "", "void"), 953);
	}

	HideKeyboardListener(BubbleChatView owner) {
		this.owner = owner;
	}

	static final void handleClick(HideKeyboardListener listener, View v, JoinPoint joinPoint) {
		BubbleChatView owner = listener.owner;
		if (Out.isSHowKeyboard(owner.context, owner.edTextinput)) {
			MyMessageEvent myMessageEvent = new MyMessageEvent("hindkeybord");
			EventBus.getDefault().post(myMessageEvent);
		} else {
			String mark = "00";
			// A null timer makes cancel throw, and the empty catch swallows that; the field is set
			// to null only when cancel succeeds.
			try {
				owner.timer.cancel();
				owner.timer = null;
			} catch (Exception e) {
			}
			try {
				owner.llHeadshow.removeAllViews();
			} catch (Exception e) {

			}
			// Each stopLoop has its own try, so one failing view does not stop the loops of the
			// rest.
			for (int i = 0; i < owner.bubbleChatPersonViews.size(); i++) {
				try {
					owner.bubbleChatPersonViews.get(i).stopLoop();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (owner.bubbleChatListPersonInfoList.size() > 0) {
				// x starts at -1 and grows by one for each entry with unread messages, so x >= 0
				// means at least one. With three entries and one unread, x is 0 and the mark is
				// "11". With none unread, x stays -1 and the mark is "10". An empty list keeps
				// "00".
				int x = -1;
				for (int i = 0; i < owner.bubbleChatListPersonInfoList.size(); i++) {
					if (owner.bubbleChatListPersonInfoList.get(i).isHaveUnred()) {
						x++;
					}

				}
				if (x >= 0)
					mark = "11";
				else//有气泡，但没有未读
					mark = "10";
			}
			MyApplication.getInstance().setCurrentBubbleChatSessionId("");
			// The posted event is "dissmisbublechat00", "dissmisbublechat10" or
			// "dissmisbublechat11", depending on the mark.
			MyMessageEvent myMessageEvent = new MyMessageEvent("dissmisbublechat" + mark);
			EventBus.getDefault().post(myMessageEvent);
		}
	}

	// The click runs through TraceAspect so it gets tracked
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			aspect.onClick(new HideKeyboardClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
