/*
 * Click handler for one item in the fragment's list that opens the news detail screen for that
 * item. The constructor captures the item and its list position, so each row gets its own
 * listener. A click goes through the tracing aspect: onClick wraps this listener, the view and a
 * join point in an OnClickClosure, and the aspect runs onClickBody through it. The shared
 * join-point descriptor is created once, in the static initializer.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final MyPostNewsFragment fragment;
    
    /**
     * The item and its position are fixed when the listener is created, so a click always refers
     * to the row the listener was bound with.
     */
    final DtContentSingle dtContentSingle ;
    final int position ;
    MyPostNewsFragment$10(MyPostNewsFragment fragment, DtContentSingle dtContentSingle,int position) {
        this.fragment = fragment;
        this.dtContentSingle=dtContentSingle;
        this.position=position;
    }

    static final void onClickBody(MyPostNewsFragment$10 listener, View view, JoinPoint point) {
        Intent intent=new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        // The item goes in under the key "data" and its position under "posion". The detail screen
        // must read these exact keys.
        intent.putExtra("data",listener.dtContentSingle);
        intent.putExtra("posion",listener.position);
        // The fragment, not its activity, starts the screen, so the result for request code 101
        // comes back to the fragment's onActivityResult.
        listener.fragment.startActivityForResult(intent,101);
    }
    
    @Override
    public void onClick(View view) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its single argument.
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.onClick((new MyPostNewsFragment$10$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }
    
    private static void initPoints() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$10.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$10", "android.view.View", "v", "", "void"), 643);
    }
    
    static {
        initPoints();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
