/*
 * Handles a tap on the RlOther row of a JubaoDialog, which UserNewsByUidFragment$9$1$5 wires up.
 * The tap closes that dialog and starts JubaoActivity with type 5, jubaotype "1", and the id and
 * author account of dtContentSingle, reached through reportDialogListener.runnable.listener.
 * onClick only builds a join point and hands TraceAspect's onClick advice a closure holding this
 * listener and the view. The work itself is in onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$9$1$5$2 implements View.OnClickListener {
    /**
     * The static block fills this in, and it runs after this null initializer because it comes
     * later in the text. onClick relies on the field being set when it calls Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserNewsByUidFragment$9$1$5 reportDialogListener;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    UserNewsByUidFragment$9$1$5$2(UserNewsByUidFragment$9$1$5 parent, JubaoDialog jubaoDialog) {
        this.reportDialogListener = parent;
        this.jubaoDialog = jubaoDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$9$1$5$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$5$2", "android.view.View", "v", "", "void"), 769);
    }

    @Override
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new UserNewsByUidFragment$9$1$5$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave onClick as they are, with no wrapping
            // exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Nothing here checks for null. A null getActivity() makes the final startActivity call throw
     * NullPointerException, after the dialog is already dismissed.
     */
    static final void onClick_aroundBody0(UserNewsByUidFragment$9$1$5$2 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent intent = new Intent(listener.reportDialogListener.runnable.listener.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 5);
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
