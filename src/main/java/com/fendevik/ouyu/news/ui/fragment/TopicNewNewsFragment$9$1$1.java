/*
 * Turns a share choice into an image-share popup when clicked. It closes the open share dialog,
 * builds a ShareImgShowDialog for the post and shows it with XPopup. The fragment, its dialogs and
 * the post are reached through the outer listener's this$1 and this$0 references. onClick sends
 * the click through TraceAspect.onClick by way of TopicNewNewsFragment$9$1$1$AjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$9$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$9$1$1.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$9$1$1", "android.view.View", "v", "", "void"), 565);
    }

    static {
        initJoinPoints();
    }

    /**
     * The only route to the fragment fields and to val$dtContentSingle that handleClick uses.
     */
    final TopicNewNewsFragment$9$1  outer;

    TopicNewNewsFragment$9$1$1(TopicNewNewsFragment$9$1 outer) {
        this.outer = outer;
    }

    final static void handleClick(TopicNewNewsFragment$9$1$1 shareClickListener, View v, JoinPoint joinPoint) {
        // shareShowDialog must be non-null here, because dismiss is called on it before anything
        // else runs.
        shareClickListener.outer.this$1.this$0.shareShowDialog.dismiss();
        // Each click builds a new dialog and overwrites the fragment's shareImgShowDialog, so the
        // field always refers to the last one shown.
        shareClickListener.outer.this$1.this$0.shareImgShowDialog = new ShareImgShowDialog(shareClickListener.outer.this$1.this$0.getActivity(), shareClickListener.outer.this$1.val$dtContentSingle);
        // asCustom hands the stored dialog to XPopup, which shows it over the same activity that
        // was used to build it.
        new XPopup.Builder(shareClickListener.outer.this$1.this$0.getActivity()).asCustom(shareClickListener.outer.this$1.this$0.shareImgShowDialog).show();
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs = TraceAspect.aspectOf();
            ProceedingJoinPoint linkds = new TopicNewNewsFragment$9$1$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave onClick unchanged.
        throw (T) thrown;
    }


}
