/*
 * Handles a tap on a feed item's share control. It builds a ShareShowDialog on the fragment's
 * activity, shows it through XPopup, and then posts a ShowShareDialogTask 200 ms later to wire the
 * dialog's buttons. onClick does not run the body directly: it wraps the call in a join point and
 * a ShareDialogClickListenerAjcClosure1 and passes it to the TraceAspect advice, which can reach
 * onClickBody through the closure's run. The listener keeps the fragment, the item and its
 * position, and the later task and button listeners read them back through this object.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.ShareShowDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareDialogClickListener implements View.OnClickListener {
    /** Atspectj Weaver Ajc Code Start **/
    private static JoinPoint.StaticPart onClickJoinPoint;
    /** Atspectj Weaver Ajc Code End **/
    final DtContentSingle dtContentSingle;
    /**
     * Adapter position of the item, handed on to the share helper and into the chat activity's
     * extras.
     */
    final int position;
    final TopicNewNewsFragment fragment;

    static {
        // Runs once when the class loads, so onClickJoinPoint is set before any onClick can use
        // it.
        initJoinPoints();
    }

    ShareDialogClickListener(TopicNewNewsFragment topicNewNewsFragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = topicNewNewsFragment;
        this.dtContentSingle = dtContentSingle;
        this.position = i;
    }

    /** Atspectj Weaver Ajc Code Start **/
    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", ShareDialogClickListener.class);
        // Describes the execution of onClick(View) using the signature strings given here; every
        // tap reuses this static part.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$9", "android.view.View", "v", "", "void"), 555);
    }

    static final void onClickBody(ShareDialogClickListener shareDialogClickListener, View view, JoinPoint joinPoint) {
        // The dialog is stored on the fragment before it is shown, because ShowShareDialogTask and
        // the button listeners read it back from fragment.shareShowDialog; each tap replaces the
        // previous one.
        shareDialogClickListener.fragment.shareShowDialog = new ShareShowDialog(shareDialogClickListener.fragment.getActivity());
        new XPopup.Builder(shareDialogClickListener.fragment.getActivity()).asCustom(shareDialogClickListener.fragment.shareShowDialog).show();
        // The buttons are wired 200 ms later on the fragment's handler hd, so a tap on the dialog
        // inside that window reaches none of the listeners ShowShareDialogTask sets.
        shareDialogClickListener.fragment.hd.postDelayed(new ShowShareDialogTask(shareDialogClickListener), 200);
    }

    @Override
    public void onClick(View localView) {
        try {
            // A new join point is built for each tap from the static part, with this as both this
            // and target and the view as the argument.
            JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, localView);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { this, localView, localJoinPoint };
            // The order listener, view, join point must match the casts in
            // ShareDialogClickListenerAjcClosure1.run.
            localTraceAspect.onClick(new ShareDialogClickListenerAjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body leaves as it was, through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
