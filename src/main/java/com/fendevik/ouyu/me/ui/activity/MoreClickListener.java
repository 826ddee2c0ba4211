/*
 * Submits the detail page's edits when tvMore is tapped. onClick wraps the click in an AspectJ
 * join point for the analytics TraceAspect, and onClickAdvice runs only if that aspect proceeds.
 * The advice splits the activity's edited id fields into a profile group and a condition group and
 * sends one request per group that has any non-empty value. It sets falgoverzs to the number of
 * requests sent so the activity's success callbacks know when to finish.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreClickListener implements View.OnClickListener {

    final PersonalDetailInfoActivity activity;

    MoreClickListener(PersonalDetailInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once in the static block and reused for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonalDetailInfoActivity.java", MoreClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalDetailInfoActivity$2", "android.view.View", "v", "", "void"), 291);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new MoreClickClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included; the RuntimeException return type
     * only lets onClick write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickAdvice(MoreClickListener moreClickListener, View view, JoinPoint joinPoint) {
        //掉接口 修改上次条件
        String mysxz[] = new String[8];
        // These arrays are only scanned for a non-empty entry; the two submit methods read the
        // fields again themselves.
        mysxz[0] = moreClickListener.activity.height;
        mysxz[1] = moreClickListener.activity.education;
        mysxz[2] = moreClickListener.activity.occupation;
        mysxz[3] = moreClickListener.activity.marriage;
        mysxz[4] = moreClickListener.activity.housing;
        mysxz[5] = moreClickListener.activity.income;
        mysxz[6] = moreClickListener.activity.smoking;
        mysxz[7] = moreClickListener.activity.drink;

        String jysxz[] = new String[7];
        jysxz[0] = moreClickListener.activity.jyeducation;
        jysxz[1] = moreClickListener.activity.jysmoking;
        jysxz[2] = moreClickListener.activity.jyincome;
        jysxz[3] = moreClickListener.activity.jyheight;
        jysxz[4] = moreClickListener.activity.jydrink;
        // city belongs to the condition group and is sent by doSubmitMyjy.
        jysxz[5] = moreClickListener.activity.city;
        jysxz[6] = moreClickListener.activity.age;
        int flgshangci = 0;//0未改变任何数据，1修改了
        // Stops at the first non-null, non-empty entry; an array of only null or empty strings
        // leaves the flag at 0.
        for (int i = 0; i < mysxz.length; i++) {
            if (!TextUtils.isEmpty(mysxz[i])) {
                flgshangci = 1;
                break;
            }
        }

        int flgjy = 0;
        for (int i = 0; i < jysxz.length; i++) {
            if (!TextUtils.isEmpty(jysxz[i])) {
                flgjy = 1;
                break;
            }
        }

        // falgoverzs must be set before either request starts, since each success callback
        // compares the done flags against it. Example: both groups edited gives 2, so the page
        // closes only after /user/updateOtherInfo and /user/condition have both succeeded.
        if (flgshangci == 1 && flgjy == 1) {
            //上次条件有值交友有值
            moreClickListener.activity.showLoading();
            moreClickListener.activity.falgoverzs = 2;
            moreClickListener.activity.doSubmitMyMore();
            moreClickListener.activity.doSubmitMyjy();
        } else if (flgshangci == 1 && flgjy == 0) {
            //上次条件有值,交友没有值
            moreClickListener.activity.showLoading();
            // With one request, its own flag of 1 meets the target of 1 while the other flag is
            // still 0.
            moreClickListener.activity.falgoverzs = 1;
            moreClickListener.activity.doSubmitMyMore();
        } else if (flgshangci == 0 && flgjy == 1) {
            //上次条件没值 交友有值
            moreClickListener.activity.showLoading();
            moreClickListener.activity.falgoverzs = 1;
            moreClickListener.activity.doSubmitMyjy();
        } else {
            // Neither group holds a value, so no request is sent and the loading view is never
            // shown.
            Out.toastShort(moreClickListener.activity, "您未修改任何数据！");
        }
    }
}
