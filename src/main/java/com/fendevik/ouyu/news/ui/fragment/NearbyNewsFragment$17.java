/*
 * Handles a click on a news item's topic by opening the topic list screen for the item's first
 * topic. onClick does not run the body directly. It builds a join point, packs this listener, the
 * view and the join point into a closure, and hands it to the tracing aspect, which decides when
 * onClick_aroundBody0 runs. The static join point has to exist before any click, so it is created
 * in the static initializer.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$17 implements View.OnClickListener {
    final NearbyNewsFragment fragment;
    final DtContentSingle dtContentSingle;

    NearbyNewsFragment$17(NearbyNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    static final void onClick_aroundBody0(final NearbyNewsFragment$17 topicClickListener,View vv,JoinPoint joinPoint){
        Intent intent;
        intent = new Intent(topicClickListener.fragment.getActivity(), TopicNewsListShowActivity.class);
        // getTopics() must hold at least one entry, because an empty list throws here. The title
        // and id go under the keys "topc" and "topcid", and the receiving screen has to read those
        // exact strings.
        intent.putExtra("topc", topicClickListener.dtContentSingle.getTopics().get(0).getTitle());
        intent.putExtra("topcid", topicClickListener.dtContentSingle.getTopics().get(0).getId());
        topicClickListener.fragment.startActivity(intent);
    }

    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("NearbyNewsFragment.java",NearbyNewsFragment$17.class);

        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$17","android.view.View","v","","void"),1079);
    }
    // set by initJoinPoints() in the static initializer
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View vv) {

        try {
            final JoinPoint joinPoint = Factory.makeJP(NearbyNewsFragment$17.joinPoint,this,this,vv);
            TraceAspect aspect = TraceAspect.aspectOf();

            final Object[] state = {this,vv,joinPoint};
            AroundClosure closure = new NearbyNewsFragment$17$AjcClosure1(state);
            ProceedingJoinPoint joinPoint1 = closure.linkClosureAndJoinPoint(69648);
            aspect.onClick(joinPoint1);
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked Throwable from the aspect leave onClick unchanged and
            // unwrapped, even though onClick cannot declare it.
            throw sneakyThrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
