/*
 * Click listener for one post's more-options button. onClick sends the call through TraceAspect.
 * The body chooses a mode number from the post author and builds a NewsMoreDialog. It stores that
 * dialog in the fragment's newsMoreDialog field, where the nested listeners later read it, and
 * shows it with XPopup. It then posts a MyPartakeNewsFragment$11$1 on the fragment's Handler to
 * wire the dialog's rows 200 ms later.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The clicked post; its author supplies the id, nickname and avatar for the dialog.
     */
    final DtContentSingle dtContentSingle;
    final MyPartakeNewsFragment fragment;
    /**
     * Item position given at construction; no shown code reads it.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11", "android.view.View", "v", "", "void"), 634);
    }

    MyPartakeNewsFragment$11(MyPartakeNewsFragment fragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick(new MyPartakeNewsFragment$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(MyPartakeNewsFragment$11 listener, View v, JoinPoint joinPoint) {
        // Mode 0 is used when neither check below matches.
        int popModel = 0;
        // The author-is-uid check comes first, so an author equal to uid gives 2 even when the
        // relationship is "1".
        if (listener.dtContentSingle.getAuthor().getUser_id().equals(listener.fragment.uid)) {
            popModel = 2;
        } else if (listener.dtContentSingle.getAuthor().getRelationship().equals("1") || listener.dtContentSingle.getAuthor().getRelationship().equals("2")) {
            popModel = 1;
        }
        // Overwrites the fragment field, so a second click replaces the dialog that the delayed
        // runnable and the block callback use.
        listener.fragment.newsMoreDialog = new NewsMoreDialog(listener.fragment.getActivity(), popModel, 0, listener.dtContentSingle.getAuthor().getUser_id(), listener.dtContentSingle.getAuthor().getNickname(), listener.dtContentSingle.getAuthor().getAvatar());
        new XPopup.Builder(listener.fragment.getActivity()).asCustom(listener.fragment.newsMoreDialog).show();
        // The runnable reads the field only after 200 ms, not at this point.
        listener.fragment.hd.postDelayed(new MyPartakeNewsFragment$11$1(listener), 200);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
