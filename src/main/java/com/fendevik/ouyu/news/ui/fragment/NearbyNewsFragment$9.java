/*
 * Opens the topic-or-person search screen on a click. onClick builds a join point and a closure
 * around this listener and the clicked view, then passes the linked proceeding join point to the
 * tracing aspect. The aspect runs onClick_aroundBody0, which starts the activity.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$9 implements View.OnClickListener {
    final NearbyNewsFragment fragment;

    NearbyNewsFragment$9(NearbyNewsFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$9 searchClickListener, View vv, JoinPoint joinPoint) {
        // The intent carries no extras; the search screen receives only its target class.
        searchClickListener.fragment.startActivity(new Intent(searchClickListener.fragment.getActivity(), SearchTopicOrPersonActivity.class));
    }

    static {
        // The static initializer runs before any instance exists, so joinPoint is already set when
        // makeJP reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NearbyNewsFragment.java",NearbyNewsFragment$9.class);


        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$9","android.view.View","v","","void"),499);
    }
    // set by initJoinPoints() in the static initializer
    private static JoinPoint.StaticPart joinPoint;
    @Override
    public void onClick(View vv) {

        try {
            final JoinPoint joinPoint = Factory.makeJP(NearbyNewsFragment$9.joinPoint,this,this,vv);
            TraceAspect aspect = TraceAspect.aspectOf();

            final Object[] state = {this,vv,joinPoint};
            AroundClosure closure = new NearbyNewsFragment$9$AjcClosure1(state);
            ProceedingJoinPoint joinPoint1 = closure.linkClosureAndJoinPoint(69648);
            aspect.onClick(joinPoint1);
        } catch (Throwable throwable) {
            // A Throwable from the aspect or the click body leaves onClick as it is, without being
            // wrapped.
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
