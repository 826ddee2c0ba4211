/*
 * Click listener that finishes the owning chat activity and dismisses its commonDialogmy dialog.
 * onClick does not run that work itself. It wraps this, the view and a join point built from the
 * static part prepared in ajc$preClinit into a ChatForSingleActivity$8$AjcClosure1. It then hands
 * that closure to TraceAspect, whose advice calls back into onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$8 implements View.OnClickListener {
    final ChatForSingleActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run before any click, since onClick reads ajc$tjp_0 when it builds the join point.
        ChatForSingleActivity$8.ajc$preClinit();
    }
    ChatForSingleActivity$8(final ChatForSingleActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$8", "android.view.View", "v", "", "void"), 982);
    }

    @Override
    public void onClick(final View v) {
        try {
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$8$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves unchanged through sneakyThrow, so checked
            // exceptions need no throws clause on onClick.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(final ChatForSingleActivity$8 listener, final View view, final JoinPoint joinPoint) {
        // Both calls act on the activity captured at construction: it finishes first, then the
        // dialog is dismissed.
        listener.activity.finish();
        listener.activity.commonDialogmy.dismiss();
    }

    // Rethrows a checked Throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
