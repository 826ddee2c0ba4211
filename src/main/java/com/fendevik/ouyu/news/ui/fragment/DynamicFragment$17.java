/*
 * Switches a non-scrolling view pager to a fixed page when a view is tapped. The pager and the
 * target index are bound at construction. Each click goes through TraceAspect by way of a
 * JoinPoint and DynamicFragment$17$AjcClosure1 before onClick_aroundBody0 sets the page.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$17 implements View.OnClickListener

{

    /**
     * Describes onClick for AspectJ. It is set in the static initializer, so it is ready before
     * the first JoinPoint is made.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment  fragment;
    final int index;
    final MyViewPager_NoScroll viewPager;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$17.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$17",
                        "android.view.View", "v", "", "void"), 1040);
    }

        DynamicFragment$17(DynamicFragment fragment, MyViewPager_NoScroll pager, int index) {
        this.fragment = fragment;

        this.viewPager = pager;
            this.index = index;
        }

    /**
     * Moves the pager to the captured index; the view and join point arguments are not used here.
     */
    static final void onClick_aroundBody0(DynamicFragment$17 listener, View v, JoinPoint joinPoint) {

        listener.viewPager.setCurrentItem(listener.index);
        }

    // Routes the click through the tracking aspect.
    @Override
        public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$17$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast lets checked
        // throwables from the aspect leave onClick unwrapped and unchanged.
        throw (T) thrown;
    }

    }
