/*
 * Opens the topic list screen when a search result row is tapped. onClick builds an AspectJ join
 * point from the static part made in the class initializer and gives a TopicClickClosure to the
 * analytics TraceAspect. The body checks the topic's essay count and starts
 * TopicNewsListShowActivity with the topic's name and id.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.SearchTopicsList;
import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicClickListener implements View.OnClickListener {

    final SearchTopicFragment owner;
    /**
     * The row's topic, fixed when bingdConvert creates this listener.
     */
    final SearchTopicsList.SearchTopic searchTopic;

    TopicClickListener(SearchTopicFragment owner, SearchTopicsList.SearchTopic searchTopic) {
        this.owner = owner;
        this.searchTopic = searchTopic;
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The order must match the indices TopicClickClosure.run reads: listener, view, join
            // point.
            Object[] args = {this, v, joinPoint};
            traceAspect.onClick(new TopicClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    static final void onClickBody(TopicClickListener listener, View v, JoinPoint joinPoint) {
        try {
            // The count arrives as a string: "12" opens the topic, "0" does nothing, and a
            // non-number throws NumberFormatException, caught below so the tap is ignored.
            if (Integer.parseInt(listener.searchTopic.getEssayCount()) > 0)//话题动态不大于0，不能点
            {
                Intent intent = new Intent(listener.owner.getActivity(), TopicNewsListShowActivity.class);
                intent.putExtra("topc", listener.searchTopic.getTopic());
                // Both extras come from the same topic: "topc" holds its name and "topcid" its id.
                intent.putExtra("topcid", listener.searchTopic.getId());
                listener.owner.startActivity(intent);
            }
        } catch (Exception w) {

        }

    }

    private static final void initStaticParts() {
        Factory factory = new Factory("SearchTopicFragment.java", TopicClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.SearchTopicFragment$7", "android.view.View", "v", "", "void"), 363);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
