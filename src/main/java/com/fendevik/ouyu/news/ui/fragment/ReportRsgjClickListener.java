/*
 * Starts the report screen with type 2 when the getRlrsgj row of the report dialog is clicked. The
 * click is wrapped in a closure and handed to TraceAspect, and handleClick runs once that
 * closure's run is invoked. handleClick closes the dialog, then starts JubaoActivity with the
 * type, the post id, the author's account and jubaotype "1".
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportRsgjClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;   final ReportMenuClickListener outer;
    final JubaoDialog dialog;

    ReportRsgjClickListener(ReportMenuClickListener menuListener, JubaoDialog jubaoDialog) {
        this.outer = menuListener;
        this.dialog = jubaoDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            TraceAspect.aspectOf().onClick(new ReportRsgjClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass out unchanged, since onClick cannot declare
            // them.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ReportRsgjClickListener listener, View v, JoinPoint joinPoint) {
        // The dialog is dismissed before the new screen starts, so it is gone when the user comes
        // back.
        listener.dialog.dismiss();
        Intent intent = new Intent(listener.outer.outer.listener.fragment.getActivity(), JubaoActivity.class);
        // Type 2 is the only extra that sets this row apart; the other row listeners send 1, 4 and
        // 5.
        intent.putExtra("type", 2);
        intent.putExtra("id", listener.outer.outer.listener.dtContentSingle.getId());
        // The author's account is sent, not the user id used for blacklisting.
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
        // Runs at class load, so clickStaticPart is set before any join point is built.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", ReportRsgjClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$5$4", "android.view.View", "v", "", "void"), 664);
    }
}
