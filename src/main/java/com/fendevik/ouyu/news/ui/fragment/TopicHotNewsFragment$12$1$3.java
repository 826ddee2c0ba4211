/*
 * Handler in the more-options dialog that opens the author's PersonHomePageActivity. It dismisses
 * newsMoreDialog, then starts the activity for a result with the author's relationship, user id
 * and the item's position, reached through two parent links. The click goes through TraceAspect's
 * around advice via a closure holding this listener, the view and a join point.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$3 implements View.OnClickListener
{
    final  TopicHotNewsFragment$12$1 parent;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        TopicHotNewsFragment$12$1$3.ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$3", "android.view.View", "v", "", "void"), 739);
    }

    TopicHotNewsFragment$12$1$3(TopicHotNewsFragment$12$1 parent)
    {
        this.parent = parent;
    }

    static final void onClick_aroundBody0(TopicHotNewsFragment$12$1$3 listener, View view, JoinPoint joinPoint)
    {
        // The options dialog is closed before the new activity starts, so it is not left open when
        // the user comes back.
        listener.parent.parent.fragment.newsMoreDialog.dismiss();
        Intent intent = new Intent(listener.parent.parent.fragment.getActivity(), PersonHomePageActivity.class);
        // getAuthor() is called for both extras; if it returns null, a NullPointerException is
        // thrown here and no activity starts.
        intent.putExtra("fship", listener.parent.parent.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.parent.parent.dtContentSingle.getAuthor().getUser_id());
        intent.putExtra("position", listener.parent.parent.posion);
        // Request code 244 is different from the 101 used by the detail listeners, so the two
        // kinds of result can be told apart.
        listener.parent.parent.fragment.startActivityForResult(intent, 244);
    }

    @Override
    public void onClick(View view) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$3$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows what the advice throws without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
