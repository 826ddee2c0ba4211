/*
 * Opens the more menu for one post in the feed. A click goes through TraceAspect.onClick to
 * onClick_aroundBody0, which picks a menu type from who wrote the post, stores a new
 * NewsMoreDialog in the fragment's newsMoreDialog field and shows it with XPopup. 200 ms later it
 * posts a DynamicFragment$10$1 on the fragment's handler hd to wire the menu rows. Everything
 * downstream reads the post and the fragment back through this listener's fields.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point for onClick once per class load, and each click reuses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10", "android.view.View", "v", "", "void"), 490);
    }

    final DynamicFragment fragment;
    final DtContentSingle dtContentSingle;
    final int posion;

    DynamicFragment$10(final DynamicFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new DynamicFragment$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // sneakyThrow never returns; it lets checked and unchecked throwables leave onClick
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(DynamicFragment$10 listener, View view, JoinPoint joinPoint) {
        // 2: own post, 1: related user (relationship "1" or "2"), 0: anyone else
        int type = 0;
        // The own-post check runs first. An author id equal to uid gives 2 even when the
        // relationship is "1", a relationship of "2" gives 1, and "3" or any other value leaves 0.
        if (listener.dtContentSingle.getAuthor().getUser_id().equals(listener.fragment.uid)) {
            type = 2;
        } else if (listener.dtContentSingle.getAuthor().getRelationship().equals("1") || listener.dtContentSingle.getAuthor().getRelationship().equals("2")) {
            type = 1;
        }

        // Overwrites the fragment's shared dialog field, and the row wiring posted below reads
        // this field later.
        listener.fragment.newsMoreDialog = new NewsMoreDialog(listener.fragment.getActivity(), type, 0, listener.dtContentSingle.getAuthor().getUser_id(), listener.dtContentSingle.getAuthor().getNickname(), listener.dtContentSingle.getAuthor().getAvatar());
        listener.fragment.newsMoreDialog.isGoneMore = true;
        (new XPopup.Builder(listener.fragment.getActivity())).asCustom(listener.fragment.newsMoreDialog).show();
        // Rows are wired 200 ms after show() rather than at once. A second tap inside that window
        // replaces the field, so both posted tasks wire the newer dialog, and the later task's
        // listeners are the ones left in place.
        listener.fragment.hd.postDelayed(new DynamicFragment$10$1(listener), 200L);
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
