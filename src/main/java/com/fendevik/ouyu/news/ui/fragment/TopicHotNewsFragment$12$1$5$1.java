/*
 * Click handler for one option of the report dialog. A click becomes a join point routed through
 * TraceAspect's onClick advice, and the advice's closure calls onClick_aroundBody0. That body
 * closes the dialog and opens JubaoActivity for the tapped item, passing type 3, the item's id and
 * jubaotype "1". Its sibling option classes differ only in the type value.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$5$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment$12$1$5 reportClickListener;
    /**
     * Dialog that shows this option; it is dismissed before the new screen starts.
     */
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$5$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$5$1", "android.view.View", "v", "", "void"), 796);
    }

    TopicHotNewsFragment$12$1$5$1(TopicHotNewsFragment$12$1$5 reportClickListener, JubaoDialog jubaoDialog) {
        this.reportClickListener = reportClickListener;
        this.jubaoDialog = jubaoDialog;
    }

    static final void onClick_aroundBody0(TopicHotNewsFragment$12$1$5$1 listener, View v, JoinPoint joinPoint) {
        // The dialog is closed before getActivity is used, so it is already gone even if the
        // launch below fails.
        listener.jubaoDialog.dismiss();
        Intent intent = new Intent(listener.reportClickListener.parent.listener.fragment.getActivity(), JubaoActivity.class);
        // This is the only extra that differs among the sibling options: 3 here, and 5, 4, 2 and 1
        // in the others.
        intent.putExtra("type", 3);
        intent.putExtra("id", listener.reportClickListener.parent.listener.dtContentSingle.getId());
        intent.putExtra("jubaotype", "1");
        // getActivity is called twice in this body, so the fragment must still be attached for
        // both calls.
        listener.reportClickListener.parent.listener.fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The array order must match the state indexes read back by the closure.
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$5$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
