/*
 * Handles a tap on the location card by opening MapShowActivity with the message's two coordinates
 * and its address. The click body is not run directly. onClick packs itself, the view and a join
 * point into a closure and hands it to the Sensors Analytics TraceAspect. The closure's run method
 * then calls onClickBody, which does the actual work.
 */
package com.fendevik.ouyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GrounpChatMessageTypeLocationView$1 implements View.OnClickListener {
    final GrounpChatMessageTypeLocationView locationView;

    GrounpChatMessageTypeLocationView$1(GrounpChatMessageTypeLocationView locationView) {
        this.locationView = locationView;
    }


    //神策
    private static JoinPoint.StaticPart joinPoint = null;

    static
    {
        // Builds the shared static join point once, when the class loads, before any onClick can
        // need it.
        initJoinPoints();
    }

    private static void initJoinPoints()
    {

        Factory factory = new Factory("GrounpChatMessageTypeLocationView.java",GrounpChatMessageTypeLocationView$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.GrounpChatMessageTypeLocationView$1", "android.view.View", "v", "", "void"), 64);


    }

    @Override
    public void onClick(View v) {
        try {
            //神策
            JoinPoint clickPoint = Factory.makeJP(joinPoint, this, this, v);
            //神策
            TraceAspect.aspectOf().onClick(new GrounpChatMessageTypeLocationView$1$OnClickClosure(new Object[]{this, v, clickPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any throwable from the aspect call through unchanged. rethrow never returns,
            // and the throw keyword is there only to satisfy the compiler.
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables escape without a throws
        // clause.
        throw (T) thrown;
    }



  //神策
  static final void onClickBody(GrounpChatMessageTypeLocationView$1 listener,View v, JoinPoint joinPoint) {
    // Reads through the listener's view reference, so the extras come from the message data that
    // view holds when it is tapped.
    Intent intent = new Intent(listener.locationView.context, MapShowActivity.class);
    intent.putExtra("jd", listener.locationView.messageContentData.getLangti());
    intent.putExtra("wd", listener.locationView.messageContentData.getLauti());
    intent.putExtra("dz", listener.locationView.messageContentData.getAddress());
    listener.locationView.context.startActivity(intent);
  }


}
