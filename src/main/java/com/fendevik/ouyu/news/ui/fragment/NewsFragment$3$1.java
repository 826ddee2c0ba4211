/*
 * Handles a tap on the first option of the recommend dialog by switching the news tab's recommend
 * list to its 推荐 mode. onClick wraps itself, the view and a join point in a closure and passes it
 * to the analytics TraceAspect. The work in onClick_aroundBody0 runs when that closure runs. The
 * listener reaches the fragment and the dialog through the NewsFragment$3 that attached it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsFragment$3$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewsFragment$3 dialogRunnable;

    static {
        // Builds ajc$tjp_0 at class load, before the first click needs it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewsFragment.java", NewsFragment$3$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NewsFragment$3$1",
                "android.view.View", "v", "", "void"), 337);
    }

    NewsFragment$3$1(NewsFragment$3 dialogRunnable) {
        this.dialogRunnable = dialogRunnable;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new NewsFragment$3$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any failure from the advice or body unwrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(NewsFragment$3$1 listener, View v, JoinPoint joinPoint) {
        // NewsFragment$3 reads istuijian the next time the dialog opens to colour this option as
        // chosen. So the flag "1", the 推荐 label and list type 1 are set together and stay in step.
        listener.dialogRunnable.fragment.istuijian = "1";
        listener.dialogRunnable.fragment.tv_recommend.setText("推荐");
        listener.dialogRunnable.fragment.recommendNewsFragment.SxType(1);
        // The dialog is dismissed last, after the state change.
        listener.dialogRunnable.dialog.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
