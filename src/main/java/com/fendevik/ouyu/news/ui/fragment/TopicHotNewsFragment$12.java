/*
 * Click listener for an item's more button in the topic hot news list. After TraceAspect's onClick
 * advice, onClickBody picks a dialog type from the author, creates a NewsMoreDialog, stores it in
 * fragment.newsMoreDialog and shows it with XPopup. It then posts TopicHotNewsFragment$12$1 on hd
 * to run 200 ms later and attach the row listeners. Listeners further down read the dialog from
 * that shared fragment field, not from this class.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final TopicHotNewsFragment fragment;
    /**
     * The tapped item is captured when the listener is built, and every nested listener reads the
     * author from it.
     */
    final DtContentSingle dtContentSingle;
    final int position;
    /**
     * posion holds the same value as position.
     */
    final int posion;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        onClickJoinPoint = (factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12",
                "android.view.View", "v", "", "void"), 658);
    }

    TopicHotNewsFragment$12(TopicHotNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
        this.posion = position;
    }

    @Override
    public void onClick(View v) {
        try {
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$OnClickClosure(
                    new java.lang.Object[]{this, v, Factory.makeJP(TopicHotNewsFragment$12.onClickJoinPoint, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(TopicHotNewsFragment$12 self, View v,
                                  org.aspectj.lang.JoinPoint joinPoint) {
        // temp_type is 2 when the author is the current uid, otherwise 1 when relationship is "1"
        // or "2", otherwise 0. For example, another user with relationship "2" gives 1. The
        // own-author check runs first, so the author's own item gets 2 whatever its relationship
        // is.
        int temp_type = 0;

        if (self.dtContentSingle.getAuthor().getUser_id().equals(self.fragment.uid)) {
            temp_type = 2;
        } else if (self.dtContentSingle.getAuthor().getRelationship().equals("1") || self.dtContentSingle.getAuthor().getRelationship().equals("2")) {
            temp_type = 1;
        }
        // The new dialog replaces fragment.newsMoreDialog before it is shown. The delayed runnable
        // and its row listeners rely on that field holding this dialog.
        self.fragment.newsMoreDialog = new NewsMoreDialog(self.fragment.getActivity(), temp_type, 0, self.dtContentSingle.getAuthor().getUser_id(), self.dtContentSingle.getAuthor().getNickname(), self.dtContentSingle.getAuthor().getAvatar());
        new XPopup.Builder(self.fragment.getActivity())
                .asCustom(self.fragment.newsMoreDialog).show();

        // Row listeners are attached in the runnable 200 ms later rather than here. The runnable
        // reads newsMoreDialog when it fires.
        self.fragment.hd.postDelayed(new TopicHotNewsFragment$12$1(self), 200);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
