/*
 * Opens MapShowActivity with a post's location when a view is clicked. The post is fixed when the
 * listener is built. onClick wraps the listener, view and a join point in
 * MyPartakeNewsFragment$19$AjcClosure1 and passes it to TraceAspect's onClick, and that closure
 * calls onClick_aroundBody0. That method copies the longitude, latitude and address into intent
 * extras and starts the activity from the fragment.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$19 implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyPartakeNewsFragment fragment;
    /**
     * Its getLocation() must not return null, because all three extras read from it.
     */
    private final DtContentSingle dtContentSingle;

    MyPartakeNewsFragment$19(MyPartakeNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state order listener, view, join point must match the positional casts in
            // MyPartakeNewsFragment$19$AjcClosure1.
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$19$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Runs once during static initialization, so ajc$tjp_0 is ready before the first click.
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$19.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$19", "android.view.View", "v", "", "void"), 1345);
    }

    //在地图上查看位置
    static final void onClick_aroundBody0(MyPartakeNewsFragment$19 listener, View v, JoinPoint joinPoint) {
        // getActivity must be non-null here, so the fragment must still be attached when the click
        // arrives.
        Intent mapintent = new Intent(listener.fragment.getActivity(), MapShowActivity.class);
        // The keys pair as jd with getLng, wd with getLat and dz with getAddress. MapShowActivity
        // must read the same keys.
        mapintent.putExtra("jd", listener.dtContentSingle.getLocation().getLng());
        mapintent.putExtra("wd", listener.dtContentSingle.getLocation().getLat());
        mapintent.putExtra("dz", listener.dtContentSingle.getLocation().getAddress());
        listener.fragment.startActivity(mapintent);
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
