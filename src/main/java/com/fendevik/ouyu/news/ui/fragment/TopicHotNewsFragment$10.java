/*
 * Click listener for one list item that opens NewsDetailsActivity for it, with every click passing
 * through TraceAspect's around advice. The constructor captures the fragment, the item and its
 * posion; onClick wraps them with the view and a new join point in a closure, and
 * onClick_aroundBody0 builds the intent and starts the activity for a result.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$10 implements View.OnClickListener
{
    final  TopicHotNewsFragment fragment;
    final  DtContentSingle dtContentSingle;
    /**
     * Held unchanged from construction and sent as the "posion" extra, so it names the slot the
     * item had when this listener was created.
     */
    final  int posion;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        TopicHotNewsFragment$10.ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$10.class);
        // Built once when the class loads; every click reuses this static part and only creates a
        // new join point from it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$10", "android.view.View", "v", "", "void"), 632);
    }

    TopicHotNewsFragment$10(TopicHotNewsFragment topicHotNewsFragment, DtContentSingle dtContentSingle, int posion)
    {
        this.fragment = topicHotNewsFragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    static final void onClick_aroundBody0(TopicHotNewsFragment$10 listener, View view, JoinPoint joinPoint)
    {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.posion);
        // This "show" extra set to "1" is the only difference from TopicHotNewsFragment$11, which
        // sends the same data and posion extras.
        intent.putExtra("show", "1");
        // Request code 101 is also used by TopicHotNewsFragment$11, so results from both listeners
        // come back under the same code.
        listener.fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onClick(View view) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$10$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
