/*
 * Opens PersonHomePageActivity for the author of one news item, after dismissing the fragment's
 * newsMoreDialog. onClickAround reads the author's relationship and user id from the item's
 * DtContentSingle, adds the item's list position, and starts the activity from the fragment for a
 * result. onClick routes the click through TraceAspect using PersonHomeClickListenerClosure, and
 * the join-point description is built once at class load.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final TopicNewNewsFragment$12$1 moreListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", PersonHomeClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$3",
                        "android.view.View", "v", "", "void"), 740);
    }

    PersonHomeClickListener(TopicNewNewsFragment$12$1 moreListener) {
        this.moreListener = moreListener;
    }

    static final void onClickAround(PersonHomeClickListener listener, View v, JoinPoint point) {
        listener.moreListener.newsItem.fragment.newsMoreDialog.dismiss();
        Intent intent = new Intent(listener.moreListener.newsItem.fragment.getActivity(), PersonHomePageActivity.class);
        // getAuthor() is called twice and must return non-null both times, or the click ends in a
        // NullPointerException before the activity starts.
        intent.putExtra("fship", listener.moreListener.newsItem.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.moreListener.newsItem.dtContentSingle.getAuthor().getUser_id());
        // Unlike the detail listeners, the position goes under the key "position" here, not
        // "posion".
        intent.putExtra("position", listener.moreListener.newsItem.position);
        // Started from the fragment, so the fragment's onActivityResult gets the result under
        // request code 244.
        listener.moreListener.newsItem.fragment.startActivityForResult(intent, 244);
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, v, point must match the indexes PersonHomeClickListenerClosure.run
            // reads.
            Object[] state = {this, v, point};
            aspect.onClick(new PersonHomeClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
