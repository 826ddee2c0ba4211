/*
 * Handles the confirm button of the blacklist dialog. A click builds a join point and passes a
 * closure to TraceAspect.onClick, and the closure path ends in addBlack. addBlack posts the post
 * author's user id to /user/addBlockList. The id is read through holder, then its runnable, then
 * that runnable's listener, so it belongs to the author of the post whose menu opened the dialog.
 * The server reply goes to a BlacklistAddCallback, which gets this listener and the fragment's
 * activity.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$10$1$6$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {

        // Runs once when the class loads, so ajc$tjp_0 is set before any onClick can reuse it.
        DynamicFragment$10$1$6$2.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$10$1$6$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$6$2", "android.view.View", "v", "", "void"), 708);
    }

    final DynamicFragment$10$1$6 holder;
    final BlacklistDialog commonDialog;

    /**
     * DynamicFragment$10$1$6 builds this with itself and the dialog it has just shown.
     */
    DynamicFragment$10$1$6$2(final DynamicFragment$10$1$6 holder, BlacklistDialog commonDialog) {
        this.holder = holder;
        this.commonDialog = commonDialog;
    }

    static final void onClick_aroundBody0(DynamicFragment$10$1$6$2 listener, View view, JoinPoint joinPoint) {
        listener.addBlack();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new BlacklistAddClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Whatever the aspect or the body threw reaches the view's click dispatch unchanged.
            throw sneakyThrow(t);
        }
    }

    final void addBlack() {
        HashMap hashMap = new HashMap<>();
        // The author id is read at click time, not when the dialog opened, and the raw map carries
        // only this one key.
        hashMap.put("user_id", holder.runnable.listener.dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/addBlockList", hashMap,
                new BlacklistAddCallback(this, holder.runnable.listener.fragment.getActivity()));
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
