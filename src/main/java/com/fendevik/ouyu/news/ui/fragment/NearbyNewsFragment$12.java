package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$12 implements View.OnClickListener {
    /**
     * Built once in the static initializer, before any click can use it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DtContentSingle dtContentSingle;
    final NearbyNewsFragment fragment;
    /**
     * List position of the item, sent on as the posion extra.
     */
    final int posion;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$12.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$12",
                "android.view.View", "v", "", "void"), 670);
    }

    NearbyNewsFragment$12(NearbyNewsFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    /**
     * The item and its position go out as the data and posion extras.
     */
    static final void onClickBody(NearbyNewsFragment$12 listener, View view, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.posion);
        // Request code 101 is shared with NewsDetailsShowClickListener, so the code alone doesn't
        // tell which listener opened the screen; only the show extra differs.
        listener.fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point records this listener as this and target and the clicked view as its
            // argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new NearbyNewsFragment$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows any throwable as is, checked or not.
        throw (T) thrown;
    }
}
