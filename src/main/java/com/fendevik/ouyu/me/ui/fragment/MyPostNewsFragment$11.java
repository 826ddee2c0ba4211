/*
 * Opens the more-actions dialog for one post when its row is clicked, routing the click through
 * the analytics aspect. The real body builds a dialog from the post's top flag and view status and
 * stores it in the fragment's newsMoreDialog field. It then shows the dialog as an XPopup custom
 * view and posts a runnable on the fragment's handler that wires the dialog's rows. Every row
 * listener and callback later reads newsMoreDialog and this listener's post.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreForMySendDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$11 implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyPostNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$11", "android.view.View", "v", "", "void"), 654);
    }

    MyPostNewsFragment$11(MyPostNewsFragment fragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = i;
    }

    static final void onClick_aroundBody0(MyPostNewsFragment$11 listener, View view, JoinPoint joinPoint) {
        // Top flag: 1 when pinned; view status: 0, 1, or 2 for anything else.
        listener.fragment.newsMoreDialog = new NewsMoreForMySendDialog(listener.fragment.getActivity(), listener.dtContentSingle.getIsTop().equals("1") ? 1 : 0, listener.dtContentSingle.getViewStatus().equals("0") ? 0 : listener.dtContentSingle.getViewStatus().equals("1") ? 1 : 2);
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.newsMoreDialog).show();
        // The row listeners are attached 200 milliseconds later through the handler rather than
        // here. The runnable reads the dialog from the fragment at that time.
        listener.fragment.hd.postDelayed(new MyPostNewsFragment$11$1(listener), 200L);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click body runs through the analytics aspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.onClick(new MyPostNewsFragment$11$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the body threw, without wrapping it.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
