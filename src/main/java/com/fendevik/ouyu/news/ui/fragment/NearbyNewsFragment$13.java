/*
 * Handles the more button of a post in the nearby list. It picks a menu type from who the author
 * is, builds a NewsMoreDialog for that author, stores it on the fragment and shows it with XPopup.
 * The row listeners are attached later by $13$1, posted through hd.postDelayed with 200, and that
 * runnable reads the stored dialog back. Clicks reach onClick_aroundBody0 only through the
 * TraceAspect advice and a closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Post and fragment captured when the listener is bound to a list row.
     */
    final DtContentSingle dtContentSingle;
    final NearbyNewsFragment fragment;
    final int position;

    // Builds the join point static part woven around onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13", "android.view.View", "v", "", "void"), 681);
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$13 listener, View view, JoinPoint jp) {
        // 2: own post, 1: related user (relationship "1" or "2"), 0: anyone else
        int type = 0;
        // Own-post check: if uid is "15" and the author id is "15", the type is 2 and the
        // relationship test is skipped.
        if (listener.dtContentSingle.getAuthor().getUser_id().equals(listener.fragment.uid)) {
            type = 2;
        } else if (listener.dtContentSingle.getAuthor().getRelationship().equals("1") || listener.dtContentSingle.getAuthor().getRelationship().equals("2")) {
            // Relationship "1" or "2" gives 1. Any other relationship value leaves the type at 0.
            type = 1;
        }
        // The type, the fixed 0 and the author's id, nickname and avatar go to the dialog.
        // Assigning the field lets the delayed runnable and the row listeners find this same
        // dialog.
        listener.fragment.newsMoreDialog = new NewsMoreDialog(listener.fragment.getActivity(), type, 0, listener.dtContentSingle.getAuthor().getUser_id(), listener.dtContentSingle.getAuthor().getNickname(), listener.dtContentSingle.getAuthor().getAvatar());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.newsMoreDialog).show();
        // The row listeners are wired in $13$1 after the delay, not here.
        listener.fragment.hd.postDelayed(new NearbyNewsFragment$13$1(listener), 200);
    }

    static {
        initStaticParts();
    }

    NearbyNewsFragment$13(NearbyNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = {this, view, jp};
            aspectOf.onClick(new NearbyNewsFragment$13$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
