/*
 * Closes newsMoreDialog and opens PersonHomePageActivity for the article's author, expecting a
 * result back under request code 244. The author's relationship and user id and the activity's
 * posion go as the fship, uid and position extras. onClick only routes the click to the
 * TraceAspect advice through a linked join point and closure, and onClickBody runs if the advice
 * proceeds.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Belongs to the newsMoreDialog; reaches the activity through outer.activity to open the author's
 * page.
 */
class NewsDetailsActivity$2$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$2$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$2$2", "android.view.View", "v", "", "void"), 377);
    }
    final NewsDetailsActivity$2 outer;

    NewsDetailsActivity$2$2(NewsDetailsActivity$2 o) {
        outer = o;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            aspectOf.onClick(new NewsDetailsActivity$2$2$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$2$2 listener, View v, JoinPoint joinPoint) {
        // The dialog is dismissed first, so it is closed even if a later line throws, for example
        // when getAuthor returns null.
        listener.outer.activity.newsMoreDialog.dismiss();
        Intent intent = new Intent(listener.outer.activity.mContext, PersonHomePageActivity.class);
        intent.putExtra("fship", listener.outer.activity.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.outer.activity.dtContentSingle.getAuthor().getUser_id());
        intent.putExtra("position",listener.outer.activity.posion);
        // The result returns to the activity's onActivityResult with requestCode 244, which is how
        // the activity tells this screen's result apart from others.
        listener.outer.activity.startActivityForResult(intent, 244);
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
