/*
 * Handles the share dialog's image-share button. A click closes the share dialog, builds a
 * ShareImgShowDialog for the same item's content and shows it through XPopup. onClick does not run
 * that body itself: it packs this listener, the view and a join point into a closure and passes it
 * to TraceAspect.onClick, which runs onClick_aroundBody0 through the closure. The static
 * initializer calls ajc$preClinit when the class loads, which sets the join point's static
 * description.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$9$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Gives this listener the fragment and the clicked item's content through
     * shareRunnable.shareClickListener.
     */
    final TopicHotNewsFragment$9$1 shareRunnable;

    @Override
    public void onClick(View view) {
        final JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(TopicHotNewsFragment$9$1$1.ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$9$1$1$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private static void ajc$preClinit() {
        final Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$9$1$1.class);
        TopicHotNewsFragment$9$1$1.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$9$1$1", "android.view.View", "v", "", "void"), 562);
    }
    
    TopicHotNewsFragment$9$1$1(final TopicHotNewsFragment$9$1 shareRunnable) {
        this.shareRunnable = shareRunnable;
    }
    
    static final void onClick_aroundBody0(final TopicHotNewsFragment$9$1$1 listener, final View view, final JoinPoint joinPoint) {
        listener.shareRunnable.shareClickListener.fragment.shareShowDialog.dismiss();
        // Each click stores a new dialog in the fragment's shareImgShowDialog field, replacing
        // whatever instance was there before.
        listener.shareRunnable.shareClickListener.fragment.shareImgShowDialog = new ShareImgShowDialog(listener.shareRunnable.shareClickListener.fragment.getActivity(), listener.shareRunnable.shareClickListener.dtContentSingle);
        new XPopup.Builder(listener.shareRunnable.shareClickListener.fragment.getActivity()).asCustom(listener.shareRunnable.shareClickListener.fragment.shareImgShowDialog).show();
    }
    
    /**
     * Throws any Throwable unchanged, checked or not, because the generic cast is erased; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ajc$preClinit();
    }
}
