/*
 * Handles the click that opens a post's menu. onClickBody picks a menu type from how the current
 * user relates to the author, creates a NewsMoreDialog, stores it in fragment.newsMoreDialog and
 * shows it through XPopup. It then posts FollowNewsFragment$13$1 to fragment.hd with a 200 ms
 * delay, and that step wires the dialog's rows. The shared field is how the later step finds the
 * dialog. onClick only hands off to TraceAspect with a closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$13 implements android.view.View.OnClickListener {
    final FollowNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    /**
     * Set once in the static initializer before any click can read it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    FollowNewsFragment$13(FollowNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        super();
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    // The click is routed through the analytics aspect, which then runs onClickBody.
    public void onClick(android.view.View v) {
        try {
            TraceAspect.aspectOf().onClick(new FollowNewsFragment$13$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrown unchanged so checked throwables are not wrapped.
            throw rethrow(t);
        }
    }

    // Type 2: own post, 1: author related by relationship "1" or "2", 0: otherwise.
    static final void onClickBody(FollowNewsFragment$13 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Example: an author user_id equal to fragment.uid gives 2 whatever the relationship;
        // otherwise "2" gives 1 and "3" gives 0. getRelationship() must not be null when the ids
        // differ, since equals is called on it.
        int type = listener.dtContentSingle.getAuthor().getUser_id().equals(listener.fragment.uid) ? 2 : (listener.dtContentSingle.getAuthor().getRelationship().equals("1") || listener.dtContentSingle.getAuthor().getRelationship().equals("2")) ? 1 : 0;
        listener.fragment.newsMoreDialog = new NewsMoreDialog(listener.fragment.getActivity(), type, 0, listener.dtContentSingle.getAuthor().getUser_id(), listener.dtContentSingle.getAuthor().getNickname(), listener.dtContentSingle.getAuthor().getAvatar());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.newsMoreDialog).show();
        // If another click replaces fragment.newsMoreDialog within the 200 ms, this runnable wires
        // the newer dialog and the earlier one keeps unwired rows.
        listener.fragment.hd.postDelayed(new FollowNewsFragment$13$1(listener), 200);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13", "android.view.View", "v", "", "void"), 670);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
