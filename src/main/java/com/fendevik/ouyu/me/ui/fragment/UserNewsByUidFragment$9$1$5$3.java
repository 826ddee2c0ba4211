/*
 * Click listener that UserNewsByUidFragment$9$1$5 sets on the RlQqwf row of a JubaoDialog. A tap
 * dismisses the dialog and starts JubaoActivity with type 4, jubaotype "1", the id from
 * dtContentSingle.getId() and iduser from its author's account. onClick passes through
 * TraceAspect's onClick advice by way of UserNewsByUidFragment$9$1$5$3$AjcClosure1, whose run
 * method calls onClick_aroundBody0 with this listener, the view and the join point.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$9$1$5$3 implements View.OnClickListener {
    /**
     * Set once in the static block, which runs after this field's null initializer because it
     * appears later. Factory.makeJP in onClick needs it non-null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserNewsByUidFragment$9$1$5 reportDialogListener;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    UserNewsByUidFragment$9$1$5$3(UserNewsByUidFragment$9$1$5 parent, JubaoDialog jubaoDialog) {
        this.reportDialogListener = parent;
        this.jubaoDialog = jubaoDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$9$1$5$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$5$3", "android.view.View", "v", "", "void"), 781);
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new UserNewsByUidFragment$9$1$5$3$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked throwable from the advice escape onClick, which cannot declare it,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$9$1$5$3 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent intent = new Intent(listener.reportDialogListener.runnable.listener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("id", listener.reportDialogListener.runnable.listener.dtContentSingle.getId());
        // getAuthor() is used without a check, so an item with no author throws here. That happens
        // after the dialog is closed but before any activity starts.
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
