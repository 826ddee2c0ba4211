/*
 * Handles a tap on the RlSqbl row of a JubaoDialog built by UserNewsByUidFragment$9$1$5. The
 * dialog is dismissed and JubaoActivity is started with type 1, jubaotype "1", the id of
 * dtContentSingle and its author's account. The click enters through onClick, which wraps this
 * listener, the view and a join point in UserNewsByUidFragment$9$1$5$5$AjcClosure1 for
 * TraceAspect. The closure's run calls onClick_aroundBody0, where the intent is built.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$9$1$5$5 implements View.OnClickListener {
    /**
     * The static block assigns this after the null initializer has run. By the time any onClick
     * calls Factory.makeJP, it holds the description built there.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserNewsByUidFragment$9$1$5 reportDialogListener;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    UserNewsByUidFragment$9$1$5$5(UserNewsByUidFragment$9$1$5 parent, JubaoDialog jubaoDialog) {
        this.reportDialogListener = parent;
        this.jubaoDialog = jubaoDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$9$1$5$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$5$5", "android.view.View", "v", "", "void"), 805);
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new UserNewsByUidFragment$9$1$5$5$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$9$1$5$5 listener, View v, JoinPoint joinPoint) {
        // Dismissal comes first, so the dialog closes even if a later step throws, for example on
        // a null author or a null activity.
        listener.jubaoDialog.dismiss();
        Intent intent = new Intent(listener.reportDialogListener.runnable.listener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 1);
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
