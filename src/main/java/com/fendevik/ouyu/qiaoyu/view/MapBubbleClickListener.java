/*
 * Handles taps on a map bubble's avatar by routing each click through a tracing aspect before the
 * real work runs. onClick packs this listener, the clicked view and a join point into a
 * MapBubbleClickListenerClosure and hands it to the aspect. The closure's run calls onClickBody,
 * which opens the tapped user's home page. The join point description is built once in a static
 * initializer and must exist before any click.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapBubbleClickListener implements View.OnClickListener {
    final MapBubblePersonView owner;
    MapBubbleClickListener(MapBubblePersonView view){
        owner = view;
    }
    /**
     * Nothing happens when owner.niming is 1, or when the uid saved in the ouyu preferences equals
     * the bubble user's id (for example both "42"). A missing saved uid reads as "" and does not
     * match a non-empty id. The event is recorded only after the activity starts, so early returns
     * log nothing.
     */
    static final void onClickBody(MapBubbleClickListener view, View v, JoinPoint joinPoint) {
        if (view.owner.niming == 1) {
            return;
        }
        SharedPreferences sharedPreferences = view.owner.context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        if (sharedPreferences.getString("uid", "").equals(view.owner.userInfoBean.getData().getUser_id())) {

            return;

        }
           Intent intent = new Intent(view.owner.context, PersonHomePageActivity.class);
        intent.putExtra("uid", view.owner.userInfoBean.getData().getUser_id());
        intent.putExtra("position", -1);
        intent.putExtra("isouyu",0);
        view.owner.context.startActivity(intent);

        CustomBuriedPoint.eventActivity("LBS_Click_Avatar", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory f = new Factory("MapBubblePersonView.java", MapBubbleClickListener.class);
        clickJoinPoint = f.makeSJP(JoinPoint.METHOD_EXECUTION, f.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapBubblePersonView$3", "android.view.View", "v", "", "void"), 259);
    }

    /**
     * The listener body runs only if the aspect runs the closure. Any throwable raised along the
     * way is rethrown unchanged.
     */
    @Override
    public  void onClick(View v) {

        /** aop埋点 */
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] bindJA = new Object[]{this,v,joinPoint};
            aspectOf.onClick(new MapBubbleClickListenerClosure(bindJA).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }


}
