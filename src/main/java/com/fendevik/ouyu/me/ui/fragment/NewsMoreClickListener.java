/*
 * Opens the more menu for one post in the user's news list. A click goes through
 * TraceAspect.onClick with a closure, which leads to onClick_aroundBody0. That method picks a menu
 * mode from the author's relation to the viewer, stores a new NewsMoreDialog on the fragment and
 * shows it with XPopup. After a 200 delay it schedules ShowNewsMoreRunnable to attach the row
 * listeners. The fragment and the post kept here are what those later listeners read back through
 * the runnable.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Context;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsMoreClickListener implements View.OnClickListener
{


    /**
     * Static join-point descriptor, built once when the class initializes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    final UserNewsByUidFragment fragment;
    final DtContentSingle dtContentSingle;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", NewsMoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9", "android.view.View", "v", "", "void"), 634);
    }

    NewsMoreClickListener(UserNewsByUidFragment userNewsByUidFragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = userNewsByUidFragment;
      
        this.dtContentSingle = dtContentSingle;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new NewsMoreClickListenerClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the aspect unchanged, without wrapping.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(NewsMoreClickListener newsMoreClickListener, View view, JoinPoint joinPoint) {
        // 2: own post, 1: followed/friend author, 0: anyone else
        int i = 0;
        // The own-post check comes first, so a post whose author id equals fragment.uid gets mode
        // 2 whatever its relationship. Otherwise a relationship of "1" or "2" gives 1, and "0" or
        // any other value leaves 0. A null relationship throws NullPointerException once the id
        // does not match.
        if (newsMoreClickListener.dtContentSingle.getAuthor().getUser_id().equals(newsMoreClickListener.fragment.uid)) {
            i = 2;
        } else if ((newsMoreClickListener.dtContentSingle.getAuthor().getRelationship().equals("1") || newsMoreClickListener.dtContentSingle.getAuthor().getRelationship().equals("2"))) {
            i = 1;
        }
        UserNewsByUidFragment userNewsByUidFragment = newsMoreClickListener.fragment;
        Context context = newsMoreClickListener.fragment.getActivity();
        String user_id = newsMoreClickListener.dtContentSingle.getAuthor().getUser_id();
        String nickname = newsMoreClickListener.dtContentSingle.getAuthor().getNickname();
        String avatar = newsMoreClickListener.dtContentSingle.getAuthor().getAvatar();
        // The dialog is stored on the fragment, replacing any earlier one, because
        // ShowNewsMoreRunnable reads fragment.newsMoreDialog when it runs rather than holding its
        // own reference.
        userNewsByUidFragment.newsMoreDialog = new NewsMoreDialog(context, i, 0, user_id, nickname, avatar);
        new XPopup.Builder(newsMoreClickListener.fragment.getActivity()).asCustom(newsMoreClickListener.fragment.newsMoreDialog).show();
        // The rows are looked up on fragment.newsMoreDialog only when the runnable runs. If a
        // second click comes within the delay, both runnables wire the newer dialog.
        newsMoreClickListener.fragment.hd.postDelayed(new ShowNewsMoreRunnable(newsMoreClickListener), 200L);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
