/*
 * Switches a picture pager to one fixed page when a view is clicked. The page number is captured
 * when the listener is built. onClick wraps the listener, view and a join point in
 * MyPartakeNewsFragment$16$AjcClosure1 and passes it to TraceAspect's onClick, and that closure
 * calls onClick_aroundBody0, which does the switch.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyPartakeNewsFragment fragment;
    private final MyViewPager_NoScroll picturesViewpager;
    /**
     * The page this listener always selects. For example, a listener built with 2 shows page 2 on
     * every click.
     */
    private final int index;

    MyPartakeNewsFragment$16(MyPartakeNewsFragment fragment, MyViewPager_NoScroll picturesViewpager, int index) {
        this.fragment = fragment;
        this.picturesViewpager = picturesViewpager;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        try {
            // The closure's state array must keep the order listener, view, join point, because
            // MyPartakeNewsFragment$16$AjcClosure1 casts by position.
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$16$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect leave through sneakyThrow. The throw keyword here
            // lets the catch block end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Fills ajc$tjp_0 once at class load, so every click reuses the same static join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$16.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$16", "android.view.View", "v", "", "void"), 1153);
    }

    //切换到对应的页
    static final void onClick_aroundBody0(MyPartakeNewsFragment$16 listener, View v, JoinPoint joinPoint) {
        listener.picturesViewpager.setCurrentItem(listener.index);
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
