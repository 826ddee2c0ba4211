/*
 * Click listener that opens HudongMessageActivity from the enclosing MessageFragment, with the
 * click routed through TraceAspect's around advice. onClick builds an AspectJ join point and packs
 * this listener, the view and that point into a closure for TraceAspect.onClick. handleClick does
 * the actual work.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$5 implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit from the static initializer, before any instance exists, so
     * every onClick can pass it to makeJP without a null check.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MessageFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$5", "android.view.View", "v", "", "void"), 292);
    }

    MessageFragment$5(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static, so the listener arrives as a parameter; the fragment's getActivity supplies the
     * Intent's context, and that is null while the fragment is detached.
     */
    static final void handleClick(MessageFragment$5 listener, View v, JoinPoint point) {
        Out.out("AAAAAAAAAA");
        Intent intent = new Intent(listener.fragment.getActivity(), HudongMessageActivity.class);
        listener.fragment.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The click runs through TraceAspect, which then calls handleClick.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, v, point};
            // The state array is wrapped in a closure and linked to the join point, so the advice
            // can proceed into the click body.
            aspect.onClick((new MessageFragment$5$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets checked
        // throwables leave onClick, which cannot declare them; the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
