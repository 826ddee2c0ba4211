/*
 * Opens the map screen for a news item's location, passing its longitude, latitude and address as
 * extras. onClick does not run this directly. It hands the tracing aspect a closure over this
 * listener, the view and a join point, and the aspect triggers onClick_aroundBody0 through it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$23 implements View.OnClickListener {
    final NearbyNewsFragment fragment;
    final DtContentSingle dtContentSingle;

    NearbyNewsFragment$23(NearbyNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    static final void onClick_aroundBody0(final NearbyNewsFragment$23 mapClickListener,View vv, JoinPoint joinPoint){
        Intent intent;
        intent = new Intent(mapClickListener.fragment.getActivity(), MapShowActivity.class);
        // Keys "jd", "wd" and "dz" carry getLng(), getLat() and getAddress() in that order, and
        // the receiving screen must use these exact strings. A null getLocation() throws here
        // before any activity starts.
        intent.putExtra("jd", mapClickListener.dtContentSingle.getLocation().getLng());
        intent.putExtra("wd", mapClickListener.dtContentSingle.getLocation().getLat());
        intent.putExtra("dz", mapClickListener.dtContentSingle.getLocation().getAddress());
        // startActivity is called on the fragment, so the fragment must still be attached when the
        // click body runs.
        mapClickListener.fragment.startActivity(intent);
    }

    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        // The Factory records the source name and this class, so the join point can report where
        // onClick lives.
        Factory factory = new Factory("NearbyNewsFragment.java",NearbyNewsFragment$23.class);

        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$23","android.view.View","v","","void"),1424);
    }
    // set by initJoinPoints() in the static initializer
    private static JoinPoint.StaticPart joinPoint;
    @Override
    public void onClick(View vv) {

        try {
            final JoinPoint joinPoint = Factory.makeJP(NearbyNewsFragment$23.joinPoint,this,this,vv);
            TraceAspect aspect = TraceAspect.aspectOf();

            final Object[] state = {this,vv,joinPoint};
            AroundClosure closure = new NearbyNewsFragment$23$AjcClosure1(state);
            ProceedingJoinPoint joinPoint1 = closure.linkClosureAndJoinPoint(69648);
            aspect.onClick(joinPoint1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
