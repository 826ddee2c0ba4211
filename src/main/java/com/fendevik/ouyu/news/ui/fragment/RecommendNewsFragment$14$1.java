/*
 * Handles clicks on the see-more area under an ellipsized post text. onClick packs this listener,
 * the view and a join point built from the static part ajc$tjp_0 into a closure and hands it to
 * TraceAspect. Through that closure, handleClick reads the text, arrow and layout views held by
 * the enclosing RecommendNewsFragment$14 and switches them between a collapsed and an expanded
 * look.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$14$1 implements View.OnClickListener {

    final RecommendNewsFragment$14 ellipsisListener;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // The static part has to exist before any onClick builds a join point from it, so it is
        // created when the class is initialized.
        ajc$preClinit();
    }

    RecommendNewsFragment$14$1(RecommendNewsFragment$14 ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$14$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$14$1", "android.view.View", "v", "", "void"), 1038);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$14$1$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Toggles the post text between collapsed (4 lines) and expanded.
    static final void handleClick(RecommendNewsFragment$14$1 listener, View view, JoinPoint joinPoint) {
        // The line count chooses the branch: more than 4 collapses to 4 lines with ic_draw and
        // btm, otherwise the text may grow to a 20-line cap with ic_drawback and qtm. For example,
        // text laid out on 7 lines collapses to 4, and text on 4 lines or fewer expands.
        if (listener.ellipsisListener.contentText.getLineCount() > 4) {
            listener.ellipsisListener.contentText.setMaxLines(4);
            listener.ellipsisListener.moreArrow.setBackgroundResource(R.mipmap.ic_draw);
            listener.ellipsisListener.seeMoreLayout.setBackgroundResource(R.color.btm);
            return;
        }
        listener.ellipsisListener.contentText.setMaxLines(20);
        listener.ellipsisListener.moreArrow.setBackgroundResource(R.mipmap.ic_drawback);
        listener.ellipsisListener.seeMoreLayout.setBackgroundResource(R.color.qtm);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
