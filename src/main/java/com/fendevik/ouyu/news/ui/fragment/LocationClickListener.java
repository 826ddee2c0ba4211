/*
 * Opens a map screen for a post's location when the location view is clicked. The longitude,
 * latitude and address of the post are passed to MapShowActivity under the keys jd, wd and dz. As
 * with the other listeners, onClick sends the click through TraceAspect.onClick by way of a
 * LocationClickListenerClosure, and handleClick runs only if the advice proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LocationClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer and shared by all instances; makeJP in onClick depends on
     * it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", LocationClickListener.class);
        // The signature records TopicNewNewsFragment$21 as the declaring type, and that name is
        // what this listener's join points report.
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$21", "android.view.View", "v", "", "void"), 1391);
    }

    static {
        initJoinPoints();
    }

    final TopicNewNewsFragment fragment;

    final DtContentSingle dtContentSingle;

    LocationClickListener(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    final static void handleClick(LocationClickListener locationClickListener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(locationClickListener.fragment.getActivity(), MapShowActivity.class);
        // Each extra calls getLocation() again, so a null location throws here, before
        // startActivity, and no map screen opens.
        intent.putExtra("jd", locationClickListener.dtContentSingle.getLocation().getLng());
        intent.putExtra("wd", locationClickListener.dtContentSingle.getLocation().getLat());
        intent.putExtra("dz", locationClickListener.dtContentSingle.getLocation().getAddress());
        locationClickListener.fragment.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs = TraceAspect.aspectOf();
            // The closure reads this, v and joinPoint back by index, so the order must not change.
            ProceedingJoinPoint linkds = new LocationClickListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException, the erased cast lets a checked throwable leave
        // onClick unwrapped.
        throw (T) thrown;
    }


}
