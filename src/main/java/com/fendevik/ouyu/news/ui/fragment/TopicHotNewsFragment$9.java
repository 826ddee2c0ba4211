/*
 * Click listener tied to one item's content and position. A click creates a ShareShowDialog and
 * shows it through XPopup. Then, 200 ms later, it posts a TopicHotNewsFragment$9$1 on the
 * fragment's hd handler, which attaches the dialog's button listeners. The nested runnable and
 * listeners read the fragment, content and position from this object. onClick passes the real body
 * to TraceAspect.onClick through a closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    /**
     * These values are captured when the listener is created, so the share buttons act on the item
     * as it was bound, not as it is when pressed.
     */
    final int position;
    final DtContentSingle dtContentSingle;

    @Override
    public void onClick(View view) {
        final JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(TopicHotNewsFragment$9.ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$9$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private static void ajc$preClinit() {
        final Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$9.class);
        TopicHotNewsFragment$9.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$9", "android.view.View", "v", "", "void"), 552);
    }
    
    TopicHotNewsFragment$9(final TopicHotNewsFragment fragment, final DtContentSingle dtContentSingle, final int position) {
        this.fragment = fragment;
        this.position = position;
        this.dtContentSingle = dtContentSingle;
    }
    
    static final void onClick_aroundBody0(final TopicHotNewsFragment$9 listener, final View view, final JoinPoint joinPoint) {
        // The dialog is stored on the fragment because the delayed runnable and the button
        // listeners look it up there rather than through a local variable.
        listener.fragment.shareShowDialog = new ShareShowDialog(listener.fragment.getActivity());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.shareShowDialog).show();
        // The runnable reads fragment.shareShowDialog only when it runs. If a second click comes
        // within the 200 ms window, both runnables wire up the newer dialog.
        listener.fragment.hd.postDelayed(new TopicHotNewsFragment$9$1(listener), 200L);
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ajc$preClinit();
    }
}
