/*
 * Handles the confirm click of a birthday DatePicker. onClick packs itself, the view and a join
 * point into a BirthdayClickClosure and hands it to TraceAspect's onClick advice, which runs
 * onClickBody through that closure. onClickBody writes the picked date to the activity's birthday
 * field, closes the picker and posts the date with doPostBaseInfo.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BirthdayClickListener implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final DatePicker picker;

	BirthdayClickListener(PersonalInfoActivity activity2, DatePicker datePicker) {
		this.activity = activity2;
		this.picker = datePicker;
	}

	@Override
	public void onClick(View v) {
		try {
			// ajc$tjp_0 is set by the static initializer before any click, and this join point
			// records the listener as both this and target, with v as its argument.
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, v, tjp};
			aspect.onClick(new BirthdayClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			// Any throwable from the advice or the body, checked or not, reaches this catch and is
			// rethrown unchanged.
			throw rethrow(undeclared);
		}
	}

	static final void onClickBody(BirthdayClickListener that, View v, JoinPoint tjp) {
		String year = that.picker.getSelectedYear();
		String month = that.picker.getSelectedMonth();
		String day = that.picker.getSelectedDay();
		// Picking year 1990, month 05 and day 07 shows "1990-05-07".
		that.activity.tv_birthday.setText(year + "-" + month + "-" + day);
		that.picker.dismiss();

		HashMap base = new HashMap<>();
		// The posted value is read back from the text view and trimmed, so the request sends the
		// same date the field shows.
		base.put("birthday", that.activity.tv_birthday.getText().toString().trim());
		that.activity.doPostBaseInfo(base, 0);
	}

	// Rethrows any throwable from the aspect without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	static {
		initTjp();
	}
	private static void initTjp() {
		// Builds the static join-point description once per class load; its signature describes a
		// public void onClick taking a View named v.
		Factory factory = new Factory("PersonalInfoActivity.java", BirthdayClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity$2", "android.view.View",
						"v", "", "void"), 509);
	}

}
