/*
 * Click handler that makes the selected item private on the server. A click passes through the
 * tracing aspect: onClick wraps the listener, the view and a join point in an OnClickClosure, and
 * the aspect calls onClickBody, which calls doSetPrivate. doSetPrivate posts the request with a
 * callback that updates the item on success and calls doSetPrivate again on retry. The join-point
 * descriptor is built once, in the static initializer.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$11$1$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final MyPostNewsFragment$11$1 parent;
    MyPostNewsFragment$11$1$2(MyPostNewsFragment$11$1 parent) {
        this.parent = parent;
    }

    static final void onClickBody(MyPostNewsFragment$11$1$2 listener, View view, JoinPoint point) {
        // The work lives in doSetPrivate rather than here, so the callback's retry can run it
        // again without a view or a join point.
        listener.doSetPrivate();
    }
    
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.onClick((new MyPostNewsFragment$11$1$2$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }
    
    private static void initPoints() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$11$1$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$11$1$2", "android.view.View", "v", "", "void"), 732);
    }
    
    static {
        initPoints();
    }
   /**
    * Posts the item's id with type "1" to the visibility endpoint. This is the same endpoint the
    * public setting uses with type "0".
    */
   final void doSetPrivate(){
        HashMap params = new HashMap<>();
        params.put("id",parent.parent.dtContentSingle.getId());
        params.put("type","1");
       // The fragment's activity is passed twice, once cast to BaseActivity and once as the
       // Context, together with the fragment's handler. The cast fails if that activity is not a
       // BaseActivity.
       OkUtils.PostOk("/essay/competence", params, new MyPostNewsFragment$11$1$2$1(this, (BaseActivity) parent.parent.fragment.getActivity(), parent.parent.fragment.getActivity(), parent.parent.fragment.hd));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
