/*
 * Opens the video player screen for a news item, passing the media path of its first resource
 * under the "url" extra. Like the other click listeners here, onClick routes through the tracing
 * aspect. The aspect receives a closure holding this listener, the view and the join point, and
 * runs onClick_aroundBody0 through it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$21 implements View.OnClickListener {
    final NearbyNewsFragment fragment;
    final DtContentSingle dtContentSingle;

    NearbyNewsFragment$21(NearbyNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    static final void onClick_aroundBody0(final NearbyNewsFragment$21 videoClickListener,View vv,JoinPoint joinPoint){
        Intent intent;
        intent = new Intent();
        intent.setClass(videoClickListener.fragment.getActivity(), VedioPlayActivity.class);
        // The item must have at least one resource; with an empty list get(0) throws, and this
        // method does not catch it.
        intent.putExtra("url", videoClickListener.dtContentSingle.getResources().get(0).getMediaPath());
        videoClickListener.fragment.startActivity(intent);
    }

    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("NearbyNewsFragment.java",NearbyNewsFragment$21.class);

        // The static part describes this class's public void onClick(View) method, and every
        // click's join point reuses it.
        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$21","android.view.View","v","","void"),1300);
    }
    // set by initJoinPoints() in the static initializer
    private static JoinPoint.StaticPart joinPoint;
    @Override
    public void onClick(View vv) {

        try {
            // this is passed as both the executing object and the target, with the clicked view as
            // the only argument.
            final JoinPoint joinPoint = Factory.makeJP(NearbyNewsFragment$21.joinPoint,this,this,vv);
            TraceAspect aspect = TraceAspect.aspectOf();

            final Object[] state = {this,vv,joinPoint};
            AroundClosure closure = new NearbyNewsFragment$21$AjcClosure1(state);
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
