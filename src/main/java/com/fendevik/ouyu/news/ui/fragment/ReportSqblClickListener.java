/*
 * Starts the report screen with type 1 when the getRlSqbl row of the report dialog is clicked. The
 * click goes to TraceAspect inside a closure, and handleClick runs when that closure's run is
 * invoked. handleClick dismisses the dialog and starts JubaoActivity from the fragment's activity
 * with the type, post id, author account and jubaotype "1".
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportSqblClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;   final ReportMenuClickListener outer;
    final JubaoDialog dialog;

    ReportSqblClickListener(ReportMenuClickListener menuListener, JubaoDialog jubaoDialog) {
        this.outer = menuListener;
        this.dialog = jubaoDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            TraceAspect.aspectOf().onClick(new ReportSqblClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass out unchanged, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ReportSqblClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        // The fragment and post come through the menu listener's outer item listener, so they
        // match the post whose menu opened this dialog.
        Intent intent = new Intent(listener.outer.outer.listener.fragment.getActivity(), JubaoActivity.class);
        // Type 1 is the only extra that sets this row apart; the other row listeners send 2, 4 and
        // 5.
        intent.putExtra("type", 1);
        intent.putExtra("id", listener.outer.outer.listener.dtContentSingle.getId());
        intent.putExtra("iduser", listener.outer.outer.listener.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype", "1");
        listener.outer.outer.listener.fragment.getActivity().startActivity(intent);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs at class load, so clickStaticPart is ready before the first click.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ReportSqblClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$5$5", "android.view.View", "v", "", "void"), 676);
    }
}
