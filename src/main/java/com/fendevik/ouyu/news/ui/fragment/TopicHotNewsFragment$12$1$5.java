/*
 * Handles a tap on the Jubao row of the fragment's newsMoreDialog. The tap is packed into a
 * closure and passed to TraceAspect's onClick advice, and the closure calls onClickBody, which
 * closes the more dialog and opens a JubaoDialog. The join point's static part is built once when
 * the class is initialized and is reused for every click. Each of the five JubaoDialog rows gets
 * its own listener built from this instance and the dialog, so those listeners can reach the
 * fragment through parent.listener.fragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$5 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TopicHotNewsFragment$12$1 parent;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        // This runs once from the static initializer, so onClickJoinPoint is set before any
        // onClick can use it.
        onClickJoinPoint = (factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$5.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$5",
                "android.view.View", "v", "", "void"), 789);
    }

    TopicHotNewsFragment$12$1$5(TopicHotNewsFragment$12$1 parent) {
        this.parent = parent;
    }

    /**
     * 举报
     * @param v
     */
    @Override
    public void onClick(View v) {
        try {
            // The body is not run directly. This, v and a fresh join point go into the closure's
            // state array, and onClickBody runs only if TraceAspect's around advice proceeds with
            // that closure.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$5$AjcClosure1(
                    new java.lang.Object[]{this, v, Factory.makeJP(TopicHotNewsFragment$12$1$5.onClickJoinPoint, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves onClick unchanged and unwrapped, even a checked
            // one.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(TopicHotNewsFragment$12$1$5 self, View v,
                                  org.aspectj.lang.JoinPoint joinPoint) {
        // The more dialog is dismissed before the JubaoDialog is shown, so the two popups are
        // never up at the same time.
        self.parent.listener.fragment.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog = new JubaoDialog(self.parent.listener.fragment.getActivity());
        jubaoDialog.show();
        // Row listeners are attached after show(). Each one is passed self and jubaoDialog.
        jubaoDialog.getRlGgsr().setOnClickListener(new TopicHotNewsFragment$12$1$5$1(self, jubaoDialog));
        jubaoDialog.getRlOther().setOnClickListener(new TopicHotNewsFragment$12$1$5$2(self, jubaoDialog));
        jubaoDialog.getRlQqwf().setOnClickListener(new TopicHotNewsFragment$12$1$5$3(self, jubaoDialog));
        jubaoDialog.getRlrsgj().setOnClickListener(new TopicHotNewsFragment$12$1$5$4(self, jubaoDialog));
        jubaoDialog.getRlSqbl().setOnClickListener(new TopicHotNewsFragment$12$1$5$5(self, jubaoDialog));

    }

    /**
     * The generic cast is unchecked, so a checked Throwable can be thrown here without onClick
     * declaring it. The RuntimeException return type only lets callers write "throw rethrow(...)";
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
