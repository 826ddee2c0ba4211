/*
 * Handles the cancel button of the BlacklistDialog opened by TopicHotNewsFragment$12$1$6. The tap
 * goes through TraceAspect's onClick advice as a closure, and that closure's run calls
 * onClickBody, which only dismisses the dialog. The join point's static part is built once when
 * the class is initialized.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$6$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TopicHotNewsFragment$12$1$6 parent;
    /**
     * This is the dialog the listener was attached to. It is kept so that onClickBody can close it
     * without looking it up.
     */
    final BlacklistDialog commonDialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        onClickJoinPoint = (factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$6$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$6$1", "android.view.View", "v", "",
                "void"), 866);
    }

    TopicHotNewsFragment$12$1$6$1(TopicHotNewsFragment$12$1$6 parent, BlacklistDialog blacklistDialog) {
        this.parent = parent;
        this.commonDialog = blacklistDialog;
    }

    /**
     * 取消
     * @param v
     */
    @Override
    public void onClick(View v) {
        try {
            // The listener, v and a new join point are packed into the closure state in the order
            // the closure's run unpacks them: 0, 1, 2.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$6$1$OnClickClosure(
                    new java.lang.Object[]{this, v, Factory.makeJP(TopicHotNewsFragment$12$1$6$1.onClickJoinPoint, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(TopicHotNewsFragment$12$1$6$1 self, View v,
                                  org.aspectj.lang.JoinPoint joinPoint) {
        // Only the confirmation dialog closes. The newsMoreDialog under it stays open and no
        // request is sent.
        self.commonDialog.dismiss();
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
