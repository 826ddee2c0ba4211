/*
 * Handles one row of a post's more-actions dialog. A click goes through the analytics aspect,
 * which runs the closure that calls doSetPublic. That method posts the post's id with type "2" to
 * "/essay/competence", and a callback built from this listener and the fragment's activity and
 * handler takes the result. The post and the fragment are reached through parent.parent, the row
 * listener that opened the dialog.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$11$1$4 implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static initializer and reused to make a
     * join point on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyPostNewsFragment$11$1 parent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$11$1$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$11$1$4", "android.view.View", "v", "", "void"), 793);
    }

    MyPostNewsFragment$11$1$4(MyPostNewsFragment$11$1 runnable) {
        this.parent = runnable;
    }

    /**
     * The real click body; it runs only when the aspect proceeds through the closure.
     */
    static final void onClick_aroundBody0(MyPostNewsFragment$11$1$4 listener, View view, JoinPoint joinPoint) {
        listener.doSetPublic();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click body runs through the analytics aspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            // The aspect gets the closure rather than the body, so the request is sent only if the
            // aspect lets the closure run.
            aspect.onClick(new MyPostNewsFragment$11$1$4$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void doSetPublic() {
        HashMap map = new HashMap();
        // The id comes from the post captured when the dialog was opened. A HashMap accepts a null
        // id here without complaint.
        map.put("id", this.parent.parent.dtContentSingle.getId());
        map.put("type", "2");
        OkUtils.PostOk("/essay/competence", map, new MyPostNewsFragment$11$1$4$1(this, (BaseActivity) this.parent.parent.fragment.getActivity(), this.parent.parent.fragment.getActivity(), this.parent.parent.fragment.hd));
    }

    /**
     * Throws any Throwable unchanged, checked or not, by casting to the inferred type parameter.
     * It never returns, so its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
