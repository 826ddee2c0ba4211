/*
 * Click listener for a post's more button. It picks a menu type from the author and builds a
 * NewsMoreDialog with the author's id, nickname and avatar. It stores that dialog in the
 * fragment's newsMoreDialog field and shows it through XPopup. It then posts
 * TopicNewNewsFragment$12$1 on the fragment's handler, 200 ms later, to wire the menu rows. The
 * post captured at bind time is shared with every nested listener through newsItem.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TopicNewNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$12(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12", "android.view.View", "v", "", "void"), 659);
    }

    static final void onClick_aroundBody0(TopicNewNewsFragment$12 listener, View view, JoinPoint joinPoint) {
        // 2: own post, 1: relationship "1" or "2", 0: anyone else
        int type = 0;
        // The own-post check comes first, so an author equal to uid gets type 2 even when
        // relationship is "1" or "2". Another author with relationship "2" gets 1, and any other
        // relationship gets 0.
        if (listener.dtContentSingle.getAuthor().getUser_id().equals(listener.fragment.uid)) {
            type = 2;
        } else if (listener.dtContentSingle.getAuthor().getRelationship().equals("1") || listener.dtContentSingle.getAuthor().getRelationship().equals("2")) {
            type = 1;
        }

        // This overwrites the fragment's field. The later row listeners and the blacklist callback
        // all act on this newest dialog.
        listener.fragment.newsMoreDialog = new NewsMoreDialog(listener.fragment.getActivity(), type, 0, listener.dtContentSingle.getAuthor().getUser_id(), listener.dtContentSingle.getAuthor().getNickname(), listener.dtContentSingle.getAuthor().getAvatar());
        (new XPopup.Builder(listener.fragment.getActivity())).asCustom(listener.fragment.newsMoreDialog).show();
        // The rows get their listeners only when this runnable runs, 200 ms after the dialog is
        // shown. Until then no listener from this code is set on them.
        listener.fragment.hd.postDelayed(new TopicNewNewsFragment$12$1(listener), 200L);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The state order {listener, view, join point} must match the casts in
            // TopicNewNewsFragment$12$AjcClosure1.run.
            aspect.onClick((new TopicNewNewsFragment$12$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
