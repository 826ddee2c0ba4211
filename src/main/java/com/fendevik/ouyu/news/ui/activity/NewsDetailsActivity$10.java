/*
 * Opens TopicNewsListShowActivity for the first topic of the activity's dtContentSingle when
 * clicked, but only by way of the TraceAspect advice. Each click wraps the shared static part,
 * this listener and the view into a join point, links it to a closure and hands it to the aspect;
 * if the advice proceeds, the closure calls onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.TopicInfo;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$10 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;

    static  {initStaticPart();}

    private static void initStaticPart(){
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$10.class);
        // Built once when the class loads and shared by every click; it describes the
        // onClick(View) execution that each join point reports.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$10", "android.view.View", "v", "", "void"), 839);
    }
    final NewsDetailsActivity activity;

    NewsDetailsActivity$10(NewsDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            // The state order is listener, view, join point, which matches the casts in the
            // closure's run.
            aspectOf.onClick(new NewsDetailsActivity$10$AjcClosure1(
                    new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(NewsDetailsActivity$10 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.activity, TopicNewsListShowActivity.class);
        // Requires a non-empty topic list, because get(0) throws on an empty one.
        intent.putExtra("topc", ((TopicInfo) listener.activity.dtContentSingle.getTopics().get(0)).getTitle());
        intent.putExtra("topcid",((TopicInfo) listener.activity.dtContentSingle.getTopics().get(0)).getId());

        listener.activity.startActivity(intent);
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
