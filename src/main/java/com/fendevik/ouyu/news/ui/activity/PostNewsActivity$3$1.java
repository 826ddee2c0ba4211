/*
 * Click handler that closes the dialog held by its owning PostNewsActivity$3 object. onClick wraps
 * the tap in a join point and hands PostNewsActivity$3$1$AjcClosure1 to TraceAspect's onClick
 * advice. The closure's run calls onClickBody, which dismisses owner.dialog. ajc$preClinit fills
 * the static join-point part when the class loads, before any click.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostNewsActivity$3$1 implements View.OnClickListener {
    final PostNewsActivity$3 owner;

    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick(new PostNewsActivity$3$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    static final void onClickBody(PostNewsActivity$3$1 listener, View view, JoinPoint joinPoint) {
        // owner.dialog is dereferenced without a check, so it must already be assigned when the
        // tap arrives.
        listener.owner.dialog.dismiss();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostNewsActivity.java", PostNewsActivity$3$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$3$1", "android.view.View", "v", "", "void"), 649);
    }

    static {
        ajc$preClinit();
    }

    PostNewsActivity$3$1(PostNewsActivity$3 owner) {
        this.owner = owner;
    }

    // Rethrows the aspect's checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
