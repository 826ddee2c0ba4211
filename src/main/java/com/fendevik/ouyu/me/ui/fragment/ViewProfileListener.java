/*
 * Opens the author's profile from the post menu. The click goes through TraceAspect as a
 * ViewProfileListenerClosure. onClickBody closes the menu and starts PersonHomePageActivity for a
 * result, passing the author's relationship, the user id and the row's position. Because the
 * fragment starts it, the result returns to the fragment with request code 244.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewProfileListener implements View.OnClickListener {

    final ShowNewsMoreRunnable moreListener;
    static{ initJoinPoints();}
    private static  JoinPoint.StaticPart onClickJoinPoint;
    private static void initJoinPoints(){
        Factory factory = new Factory("UserNewsByUidFragment.java", ViewProfileListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$3",
                "android.view.View", "v", "", "void"), 705);


    }
    ViewProfileListener(ShowNewsMoreRunnable moreListener){
        this.moreListener=moreListener;
    }
    static final void onClickBody(ViewProfileListener viewProfileListener, View v, JoinPoint joinPoint) {

        viewProfileListener.moreListener.listener.fragment.newsMoreDialog.dismiss();
        // The menu is dismissed first; the Intent takes the fragment's activity as its context, so
        // the fragment must be attached or getActivity() returns null.
        Intent intent = new Intent(viewProfileListener.moreListener.listener.fragment.getActivity(), PersonHomePageActivity.class);
        intent.putExtra("fship", viewProfileListener.moreListener.listener.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", viewProfileListener.moreListener.listener.dtContentSingle.getAuthor().getUser_id());
        intent.putExtra("position", viewProfileListener.moreListener.listener.position);
        viewProfileListener.moreListener.listener.fragment.startActivityForResult(intent, 244);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new ViewProfileListenerClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable ex) { throw sneakyThrow(ex);}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave onClick as is without a throws
        // clause.
        throw (T) thrown;
    }
}
