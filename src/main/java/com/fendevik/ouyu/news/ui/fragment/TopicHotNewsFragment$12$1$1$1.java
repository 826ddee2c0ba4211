/*
 * Cancel-button handler for the delete confirmation dialog built in TopicHotNewsFragment$12$1$1;
 * it only dismisses that dialog and leaves the list and the item untouched. As with the other
 * listeners here, onClick packs this listener, the view and a join point made from the class's
 * static part into a closure, and TraceAspect's around advice reaches onClick_aroundBody0 by
 * running it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$1$1 implements View.OnClickListener
{
    final  TopicHotNewsFragment$12$1$1 parent;
    /**
     * The same dialog instance the confirm handler TopicHotNewsFragment$12$1$1$2 receives, so
     * either button closes the one dialog that is showing.
     */
    final  CommonDialog commonDialog;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        TopicHotNewsFragment$12$1$1$1.ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$1$1.class);
        // Created once when the class loads; each click reuses it to build its join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$1$1", "android.view.View", "v", "", "void"), 692);
    }

    TopicHotNewsFragment$12$1$1$1(TopicHotNewsFragment$12$1$1 parent, CommonDialog commonDialog)
    {
        this.parent = parent;
        this.commonDialog = commonDialog;
    }

    static final void onClick_aroundBody0(TopicHotNewsFragment$12$1$1$1 listener, View view, JoinPoint joinPoint)
    {
        // Dismissing is the whole cancel action: no request is sent and datas is not changed.
        listener.commonDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$1$1$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows what the advice throws without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
