/*
 * Click handler of the see-more bar under a post's text, toggling the text between collapsed and
 * expanded. Through the TraceAspect advice and a closure it reaches onClick_aroundBody0. That
 * method reads the text view, the arrow image and the bar from the $15 ellipsis listener that
 * created it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$15$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NearbyNewsFragment$15 ellipsisListener;

    // Builds the join point static part woven around onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$15$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$15$1", "android.view.View", "v", "", "void"), 1029);
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$15$1 listener, View view, JoinPoint jp) {
        // Toggles between the collapsed (4 lines) and expanded (20 lines) text
        if (listener.ellipsisListener.tvContent.getLineCount() > 4) {
            // A line count above 4, say 9, means the text is open, so it is cut back to 4 lines
            // with the ic_draw arrow and the btm background.
            listener.ellipsisListener.tvContent.setMaxLines(4);
            listener.ellipsisListener.ivMoreJt.setBackgroundResource(R.mipmap.ic_draw);
            listener.ellipsisListener.rlSeemore.setBackgroundResource(R.color.btm);
            return;
        }
        // A count of 4 or fewer opens the text to at most 20 lines, so text longer than 20 lines
        // still stays cut.
        listener.ellipsisListener.tvContent.setMaxLines(20);
        listener.ellipsisListener.ivMoreJt.setBackgroundResource(R.mipmap.ic_drawback);
        listener.ellipsisListener.rlSeemore.setBackgroundResource(R.color.qtm);
    }

    static {
        initStaticParts();
    }

    NearbyNewsFragment$15$1(NearbyNewsFragment$15 ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = {this, view, jp};
            aspectOf.onClick(new NearbyNewsFragment$15$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
