/*
 * A click listener created with a CountdownHandler. Each tap passes through the analytics
 * TraceAspect via its AroundClosure, then calls doChongFa on the activity that the handler holds.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$20$1
    implements android.view.View.OnClickListener
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The CountdownHandler that built this listener. The activity is read through its activity
     * field at click time rather than being stored here.
     */
    final CountdownHandler enclosing;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$20$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$20$1", "android.view.View", "v", "", "void"), 1388);
    }

    ChatForTopicGrounpActivity$20$1(CountdownHandler outer)
    {
        enclosing = outer;
    }

    // Routes the click through the analytics aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.onClick(new ChatForTopicGrounpActivity$20$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(ChatForTopicGrounpActivity$20$1 listener, View view, 
            JoinPoint joinpoint)
    {
        // Nothing else happens on a tap. All of the work is left to doChongFa.
        listener.enclosing.activity.doChongFa();
    }

    /**
     * Rethrows the aspect's Throwable as is. The unchecked cast lets checked exceptions leave
     * onClick, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
