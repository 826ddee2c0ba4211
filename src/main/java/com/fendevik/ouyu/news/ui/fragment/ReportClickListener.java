/*
 * Opens the report screen for a post. After the click passes through TraceAspect's onClick advice,
 * onClickBody closes the JubaoDialog. It then launches JubaoActivity with type 3, the post id, the
 * author's account and jubaotype "1". The post and fragment are reached through parent.outer. The
 * parent and dialog are set in the constructor, and the static join point is built once by the
 * static initializer before any instance exists.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;

class ReportClickListener implements View.OnClickListener {
    /**
     * The dialog closed on click, before the new activity starts.
     */
    final JubaoDialog jubaoDialog;
    /**
     * Link to the enclosing listener, whose outer field supplies the fragment and the chosen post.
     */
    final RecommendNewsFragment$12$1 parent;
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    ReportClickListener(RecommendNewsFragment$12$1 parent, JubaoDialog jubaoDialog) {
        super();
        this.parent = parent;
        this.jubaoDialog = jubaoDialog;
    }

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FollowNewsFragment.java", ReportClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$5$1", "android.view.View", "v", "", "void"), 798);
    }

    static final void onClickBody(ReportClickListener reportClickListener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        reportClickListener.jubaoDialog.dismiss();
        Intent intent = new Intent(reportClickListener.parent.outer.fragment.getActivity(), JubaoActivity.class);
        intent.putExtra("type", 3);
        // The post id goes under "id" and the author's account under "iduser". These keys must
        // match the names JubaoActivity reads.
        intent.putExtra("id", reportClickListener.parent.outer.dtContentSingle.getId());
        intent.putExtra("iduser", reportClickListener.parent.outer.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype", "1");
        // getActivity() is used both to build the Intent and to start it, so the fragment must
        // still be attached when the click arrives.
        reportClickListener.parent.outer.fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener, view and a new join point go into ReportClickListenerAjcClosure1 for
            // the aspect. Any Throwable is passed on unchecked through rethrow.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new ReportClickListenerAjcClosure1(new Object[]{this, v, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
