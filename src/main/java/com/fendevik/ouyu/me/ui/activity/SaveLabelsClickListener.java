/*
 * Saves the edited labels. A click passes through TraceAspect's onClick advice by way of a
 * SaveLabelsClickClosure, whose onClickBody calls doUpload. doUpload posts tagslinshi to
 * /user/setLabels and hands the result to a SaveLabelsCallback, which calls doUpload again on
 * retry.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveLabelsClickListener implements View.OnClickListener {

	final PersonalInfoActivity$7 owner;

	SaveLabelsClickListener(PersonalInfoActivity$7 editListener) {
		this.owner = editListener;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new SaveLabelsClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(SaveLabelsClickListener that, View v, JoinPoint tjp) {
		that.doUpload();
	}

	/**
	 * Because this is an instance method outside the click path, SaveLabelsCallback.ReTry can call
	 * it without a view or a join point.
	 */
	final void doUpload() {
		LinkedHashMap<Object, Object> params = new LinkedHashMap<>();
		// The activity's tagslinshi list itself goes into the map under "labels", and the linked
		// map keeps insertion order.
		params.put("labels", owner.activity.tagslinshi);
		// The callback receives this listener for retries, plus the activity, its context and its
		// handler hd.
		OkUtils.performByJsonArray(owner.activity.mContext, "/user/setLabels", params, 2, new SaveLabelsCallback(this, owner.activity, owner.activity.mContext, owner.activity.hd));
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
		Factory factory = new Factory("PersonalInfoActivity.java", SaveLabelsClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$7$2",
						"android.view.View", "v", "", "void"), 815);
	}
}
