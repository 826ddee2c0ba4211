/*
 * Styles and handles a clickable stretch of text inside OuyuquanxianDialog's message. A tap on the
 * span builds an AspectJ join point and hands it to TraceAspect's onClick advice, along with a
 * ClickableLinkSpanClosure holding the span, the view and the join point. When the closure runs,
 * it calls back into onClickBody. The static initializer fills clickStaticPart before any instance
 * exists, so onClick can rely on it.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClickableLinkSpan extends ClickableSpan {
    /**
     * Set once by the static initializer; it stays null only until the class is initialized.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final OuyuquanxianDialog dialog;
    final Context context;

    static {
        initStaticParts();
    }

    // join point metadata for the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("OuyuquanxianDialog.java", ClickableLinkSpan.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ClickableLinkSpan",
                        "android.view.View", "view", "", "void"), 53);
    }

    ClickableLinkSpan(OuyuquanxianDialog dialog1,Context context) {
        this.dialog = dialog1;
        this.context=context;
    }

    @Override
    public void onClick(View widget) {
        // the click runs through the tracking aspect, which calls onClickBody
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, widget);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order here (span, view, join point) is exactly what
            // ClickableLinkSpanClosure.run reads back by index, so the two must change together.
            Object[] state = {this, widget, point};
            aspect.onClick(new ClickableLinkSpanClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable raised by the advice, checked or not, leaves onClick unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(ClickableLinkSpan span, View view, JoinPoint point) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call comes first, so the color and underline settings that follow replace the
        // defaults it applies.
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.maincolor));
        ds.setUnderlineText(false);
    }

    /**
     * The cast to the type variable is erased at run time, so the original Throwable is thrown as
     * is. The RuntimeException return type only lets callers write throw rethrow(...) so that the
     * path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
