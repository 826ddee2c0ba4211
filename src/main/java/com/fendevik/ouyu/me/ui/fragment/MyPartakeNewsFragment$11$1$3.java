/*
 * Listener that closes the fragment's more dialog and opens PersonHomePageActivity for the author
 * of the item that MyPartakeNewsFragment$11$1 was built for. onClick sends the work through the
 * tracing aspect using MyPartakeNewsFragment$11$1$3$OnClickClosure, which calls onClickBody with
 * the packed listener, view and join point.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final MyPartakeNewsFragment$11$1 runnable;

    static {
        initJoinPoints();
    }

    MyPartakeNewsFragment$11$1$3(MyPartakeNewsFragment$11$1 runnable) {
        this.runnable = runnable;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$3", "android.view.View", "v", "", "void"), 715);
    }

    static final void onClickBody(MyPartakeNewsFragment$11$1$3 listener, View v, JoinPoint joinPoint) {
        // The more dialog is dismissed before the activity starts, so it is not left open behind
        // the new screen.
        listener.runnable.clickListener.fragment.newsMoreDialog.dismiss();
        Intent intent = new Intent(listener.runnable.clickListener.fragment.getActivity(), PersonHomePageActivity.class);
        // The author's relationship, user id and the row's position are all passed. getAuthor()
        // must be non-null for this item, or these lines throw NullPointerException.
        intent.putExtra("fship", listener.runnable.clickListener.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.runnable.clickListener.dtContentSingle.getAuthor().getUser_id());
        intent.putExtra("position", listener.runnable.clickListener.position);
        // Request code 244 separates this return from the 101 used by the news detail screen.
        listener.runnable.clickListener.fragment.startActivityForResult(intent, 244);
    }

    // Routes the click through the tracing aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new MyPartakeNewsFragment$11$1$3$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
