/*
 * Starts one of two activities when an item added by DanmuRunnable is tapped, with TraceAspect
 * wrapping the click. DanmuRunnable creates one listener per item, holding that item's position in
 * grounp.datasdanmu. onClick builds a join point from a static part made once at class load and
 * hands a DanmuClickClosure to the aspect, whose proceeding runs doClick. doClick reads the item
 * from the list at click time, not when the listener is built, so it needs the list to still hold
 * that item at that position.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.activity.ui.TopicActDetailActivity;
import com.fendevik.ouyu.activity.ui.TopicDetailActivity;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DanmuClickListener implements View.OnClickListener {
    final DanmuRunnable runnable;
    /**
     * Position in grounp.datasdanmu, taken from danmuindex when the item was added.
     */
    final int index;

    DanmuClickListener(DanmuRunnable runnable, int index) {
        this.runnable = runnable;
        this.index = index;
    }

    /**
     * Type "1" opens TopicDetailActivity with topic_id and show_nickname_card true; any other
     * string opens TopicActDetailActivity with only topic_id. A null type throws at equals before
     * any activity starts, and the activity is started from the handler's context.
     */
    static final void doClick(DanmuClickListener listener, View v, JoinPoint joinPoint) {
        Out.out("我点击的是=" + listener.runnable.handler.grounp.datasdanmu.get(listener.index).getTitle() + "!!!!");
        Intent intent = new Intent();
        if (listener.runnable.handler.grounp.datasdanmu.get(listener.index).getType().equals("1")) {
            intent.setClass(listener.runnable.handler.context, TopicDetailActivity.class);
            intent.putExtra("topic_id", listener.runnable.handler.grounp.datasdanmu.get(listener.index).getRelationId());
            intent.putExtra("show_nickname_card", true);
        } else {
            intent.setClass(listener.runnable.handler.context, TopicActDetailActivity.class);
            intent.putExtra("topic_id", listener.runnable.handler.grounp.datasdanmu.get(listener.index).getRelationId());
        }
        listener.runnable.handler.context.startActivity(intent);
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("MapShowViewForGrounp.java", DanmuClickListener.class);
        // Records a method-execution static part for a public void onClick(View v) on
        // MapShowViewForGrounp$1$1$1, with MapShowViewForGrounp.java as its source file.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp$1$1$1", "android.view.View", "v", "", "void"), 210);
    }

    @Override
    public void onClick(View v) {
        try {
            // This listener is both the join point's this and its target, and v is its only
            // argument; the state order below must match the casts in DanmuClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{DanmuClickListener.this, v, joinPoint};
            aspect.onClick(new DanmuClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this outer throw is never reached; it only lets the
            // compiler treat the catch as ending the method.
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves unchanged
        // and no ClassCastException arises.
        throw (T) thrown;
    }
}
