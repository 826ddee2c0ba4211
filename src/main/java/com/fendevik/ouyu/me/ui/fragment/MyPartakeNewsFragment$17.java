/*
 * Opens VedioPlayActivity for a post's video when a view is clicked. The post is fixed when the
 * listener is built. onClick wraps the listener, view and a join point in
 * MyPartakeNewsFragment$17$AjcClosure1 and hands it to TraceAspect's onClick, and that closure
 * calls onClick_aroundBody0. That method builds the intent and starts the activity from the
 * fragment.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$17 implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final MyPartakeNewsFragment fragment;
    /**
     * The post whose first resource's media path becomes the video address.
     */
    private final DtContentSingle dtContentSingle;

    MyPartakeNewsFragment$17(MyPartakeNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;

    }

    @Override
    public void onClick(View v) {
        try {
            // The closure state order (listener, view, join point) must match the positional casts
            // in MyPartakeNewsFragment$17$AjcClosure1.
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$17$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$17.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$17", "android.view.View", "v", "", "void"), 1222);
    }

    //播放视频
    static final void onClick_aroundBody0(MyPartakeNewsFragment$17 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // getActivity returns null once the fragment is detached, and setClass then fails, so the
        // fragment must still be attached when clicked.
        intent.setClass(listener.fragment.getActivity(), VedioPlayActivity.class);
        // Only the first resource entry is used, and it must exist. The path travels under the key
        // "url".
        intent.putExtra("url", listener.dtContentSingle.getResources().get(0).getMediaPath());
        listener.fragment.startActivity(intent);
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
