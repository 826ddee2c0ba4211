/*
 * Click listener for one category text in LineWrapLayout. It keeps the layout, the data list and
 * an index, and on click reports the view together with the string at that index to the layout's
 * category listener. onClick passes a closure to TraceAspect's onClick, and when run that closure
 * calls onClickAroundBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LineWrapLayoutCategoryClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final LineWrapLayout layout;
    final List data;
    final int position;

    static {
        // Fills the static join point description once, before any listener can be clicked.
        initStaticParts();
    }

    // Join point description of onClick used by the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("LineWrapLayout.java", LineWrapLayoutCategoryClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.LineWrapLayout$3", "android.view.View",
                        "v", "", "void"), 167);
    }

    LineWrapLayoutCategoryClickListener(LineWrapLayout layout, List data, int position) {
        this.layout = layout;
        this.data = data;
        this.position = position;
    }

    static final void onClickAroundBody(LineWrapLayoutCategoryClickListener listener, View v, JoinPoint point) {
        // Reads categoryClickListener at click time, so whichever listener was set last is used,
        // and it must be set by then. The element is cast to String, matching the List<String>
        // that setCategoryData passes in.
        listener.layout.categoryClickListener.onClick(v, (String) listener.data.get(listener.position));
    }

    // Runs the click body through the analytics click tracking aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The state order (listener, view, join point) must match the casts in
            // LineWrapLayoutCategoryClickClosure.run.
            Object[] state = {this, v, point};
            aspect.onClick(new LineWrapLayoutCategoryClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike leave onClick as they are.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
