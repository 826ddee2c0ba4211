/*
 * Moves the given view pager to a fixed page index that is captured when the listener is built.
 * The click passes through the tracing aspect first: onClick wraps this listener, the view and a
 * join point in a closure, and the aspect's onClick decides when the closure calls
 * onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$20 implements View.OnClickListener {
    final NearbyNewsFragment fragment;
    /**
     * The page index is fixed at construction, so every click selects the same page and each page
     * needs its own listener.
     */
    final int page;
    final MyViewPager_NoScroll viewPager;

    NearbyNewsFragment$20(NearbyNewsFragment fragment, MyViewPager_NoScroll viewPager, int page) {
        this.fragment = fragment;
        this.viewPager = viewPager;
        this.page = page;
    }

    static final void onClick_aroundBody0(final NearbyNewsFragment$20 pageClickListener,View vv,JoinPoint joinPoint){
        // The clicked view is not consulted; only the captured pager and page decide the result.
        pageClickListener.viewPager.setCurrentItem(pageClickListener.page);
    }

    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("NearbyNewsFragment.java",NearbyNewsFragment$20.class);

        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$20","android.view.View","v","","void"),1231);
    }
    // set by initJoinPoints() in the static initializer
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View vv) {

        try {
            final JoinPoint joinPoint = Factory.makeJP(NearbyNewsFragment$20.joinPoint,this,this,vv);
            TraceAspect aspect = TraceAspect.aspectOf();

            final Object[] state = {this,vv,joinPoint};
            AroundClosure closure = new NearbyNewsFragment$20$AjcClosure1(state);
            // The closure is linked to a proceeding join point before the aspect sees it, so the
            // aspect's proceed reaches this closure's run.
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
