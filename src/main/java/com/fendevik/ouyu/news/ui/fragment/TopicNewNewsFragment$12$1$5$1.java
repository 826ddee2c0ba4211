/*
 * Opens the report screen with report type 3 for the item reached through reportClickListener. A
 * click goes through TraceAspect with an around closure, and its run calls onClick_aroundBody0.
 * That body first closes jubaoDialog. It then starts JubaoActivity from the fragment's activity,
 * passing the type, the item id, the author's account as iduser, and jubaotype "1".
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$12$1$5$1 implements View.OnClickListener {
    /**
     * The static part is built once in the static initializer, so each click reuses it and only
     * the join point is new per click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Parent listener. Its menuRunnable.newsItem chain supplies the fragment and the content item
     * being reported.
     */
    final TopicNewNewsFragment$12$1$5 reportClickListener;
    /**
     * This dialog holds the option and is closed before the report screen opens.
     */
    final JubaoDialog jubaoDialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$12$1$5$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$12$1$5$1", "android.view.View", "v", "", "void"), 798);
    }

    static {
        ajc$preClinit();
    }

    TopicNewNewsFragment$12$1$5$1(TopicNewNewsFragment$12$1$5 reportClickListener, JubaoDialog jubaoDialog) {
        this.reportClickListener = reportClickListener;
        this.jubaoDialog = jubaoDialog;
    }

    static final void onClick_aroundBody0(TopicNewNewsFragment$12$1$5$1 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        Intent intent = new Intent(listener.reportClickListener.menuRunnable.newsItem.fragment.getActivity(), JubaoActivity.class);
        // The type value is the only extra that differs among the five report listeners, which
        // send 3, 5, 4, 2 and 1.
        intent.putExtra("type", 3);
        intent.putExtra("id", listener.reportClickListener.menuRunnable.newsItem.dtContentSingle.getId());
        intent.putExtra("iduser", listener.reportClickListener.menuRunnable.newsItem.dtContentSingle.getAuthor().getAccount());
        intent.putExtra("jubaotype", "1");
        // getActivity() returns null when the fragment is detached, so this line and the Intent
        // above need an attached fragment.
        listener.reportClickListener.menuRunnable.newsItem.fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The click body runs through the tracing aspect
            aspect.onClick(new TopicNewNewsFragment$12$1$5$1$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body leaves onClick unchanged, whether checked
            // or not.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
