/*
 * Click listener for the Rlrsgj row of a JubaoDialog. UserNewsByUidFragment$9$1$5 attaches it
 * together with three siblings that differ only in the type extra. Here a tap closes the dialog
 * and starts JubaoActivity with type 2, jubaotype "1", and the content id and author account of
 * dtContentSingle. The tap is routed through TraceAspect's onClick advice, with
 * UserNewsByUidFragment$9$1$5$4$AjcClosure1 carrying this listener, the view and the join point to
 * onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$9$1$5$4 implements View.OnClickListener {
    /**
     * onClick builds each join point from this static part, so the static block must have run. The
     * block's assignment survives because it executes after the null initializer above it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserNewsByUidFragment$9$1$5 reportDialogListener;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    UserNewsByUidFragment$9$1$5$4(UserNewsByUidFragment$9$1$5 parent, JubaoDialog jubaoDialog) {
        this.reportDialogListener = parent;
        this.jubaoDialog = jubaoDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$9$1$5$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$5$4", "android.view.View", "v", "", "void"), 793);
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new UserNewsByUidFragment$9$1$5$4$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The catch covers Throwable, and sneakyThrow passes it on as the same object, checked
            // or not.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$9$1$5$4 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent intent = new Intent(listener.reportDialogListener.runnable.listener.fragment.getActivity(), JubaoActivity.class);
        // 2 is the only value that sets this listener apart from its siblings, which use 5, 4 and
        // 1.
        intent.putExtra("type", 2);
        intent.putExtra("id", listener.reportDialogListener.runnable.listener.dtContentSingle.getId());
        intent.putExtra("iduser", listener.reportDialogListener.runnable.listener.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype", "1");
        listener.reportDialogListener.runnable.listener.fragment.getActivity().startActivity(intent);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
