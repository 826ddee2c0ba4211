/*
 * Click listener for one news row of MyPartakeNewsFragment that opens NewsDetailsActivity for that
 * row. It keeps the fragment, the row's item and its list position. onClick wraps them with the
 * view and a join point in MyPartakeNewsFragment$10$OnClickClosure and passes that to the tracing
 * aspect, which calls onClickBody.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final MyPartakeNewsFragment fragment;
    /**
     * The item and position are fixed at construction, so they always describe the row this
     * listener was created for.
     */
    final DtContentSingle dtContentSingle;
    final int position;

    static {
        initJoinPoints();
    }

    MyPartakeNewsFragment$10(MyPartakeNewsFragment fragment, DtContentSingle dtContentSingle, int i) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = i;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$10.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$10", "android.view.View", "v", "", "void"), 623);
    }

    static final void onClickBody(MyPartakeNewsFragment$10 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        // The item travels as the "data" extra. This means DtContentSingle must be a type putExtra
        // accepts, such as Serializable or Parcelable.
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.position);
        // Request code 101 differs from the 244 used when opening PersonHomePageActivity, so the
        // two returns can be told apart.
        listener.fragment.startActivityForResult(intent, 101);
    }

    // Routes the click through the tracing aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new MyPartakeNewsFragment$10$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
