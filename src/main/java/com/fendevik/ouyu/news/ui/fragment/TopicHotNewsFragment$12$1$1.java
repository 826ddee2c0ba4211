/*
 * Handler for the delete option in the fragment's more-options dialog. It closes newsMoreDialog,
 * then shows a confirm dialog titled with a deletion question and wires its two buttons. Cancel
 * gets TopicHotNewsFragment$12$1$1$1, which only dismisses; OK gets TopicHotNewsFragment$12$1$1$2,
 * which sends the delete request. Like the other listeners here, the click runs through
 * TraceAspect's around advice via a closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$1 implements View.OnClickListener
{
    final  TopicHotNewsFragment$12$1 parent;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        TopicHotNewsFragment$12$1$1.ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$1", "android.view.View", "v", "", "void"), 684);
    }

    TopicHotNewsFragment$12$1$1(TopicHotNewsFragment$12$1 parent)
    {
        this.parent = parent;
    }

    static final void onClick_aroundBody0(TopicHotNewsFragment$12$1$1 listener, View view, JoinPoint joinPoint)
    {
        // The options dialog is closed first, so only the confirm dialog is left on screen.
        listener.parent.parent.fragment.newsMoreDialog.dismiss();
        CommonDialog commonDialog = new CommonDialog(listener.parent.parent.fragment.getActivity());
        commonDialog.setTitleShow(true);
        commonDialog.setTittle2("确定删除该动态？");
        commonDialog.show();
        // Both handlers receive this listener and the dialog: the dialog so they can dismiss it,
        // and the listener so doDelete can reach the item and fragment through the parent chain.
        commonDialog.getTv_cancel().setOnClickListener(new TopicHotNewsFragment$12$1$1$1(listener, commonDialog));
        commonDialog.setOnOkListener(new TopicHotNewsFragment$12$1$1$2(listener, commonDialog));
    }

    @Override
    public void onClick(View view) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$1$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
