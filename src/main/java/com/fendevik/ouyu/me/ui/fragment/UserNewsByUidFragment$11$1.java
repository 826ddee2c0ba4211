/*
 * Toggles a long text between collapsed and expanded when its see-more row is clicked. It reaches
 * the text view, arrow image and row through the ellipsis listener that created it. The decision
 * rests on the text's current line count: more than four lines means the text is shown expanded,
 * so it is cut back to four. Otherwise it opens to at most twenty lines. The click body runs
 * through a closure handed to TraceAspect, as in the sibling listeners.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$11$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final UserNewsByUidFragment$11 ellipsisListener;

    UserNewsByUidFragment$11$1(UserNewsByUidFragment$11 ellipsisListener) {
        this.ellipsisListener = ellipsisListener;
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$11$1 listener, View v, JoinPoint joinPoint) {
        // Example: a text showing 9 lines has a count above 4, so it collapses and the arrow and
        // row switch to the collapsed look.
        if (listener.ellipsisListener.tvContent.getLineCount() > 4) {
            listener.ellipsisListener.tvContent.setMaxLines(4);
            listener.ellipsisListener.ivMoreJt.setBackgroundResource(R.mipmap.ic_draw);
            listener.ellipsisListener.rlSeemore.setBackgroundResource(R.color.btm);
            return;
        }
        // Expanding caps the text at twenty lines rather than removing the limit, and swaps the
        // arrow and row background to the expanded look.
        listener.ellipsisListener.tvContent.setMaxLines(20);
        listener.ellipsisListener.ivMoreJt.setBackgroundResource(R.mipmap.ic_drawback);
        listener.ellipsisListener.rlSeemore.setBackgroundResource(R.color.qtm);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            UserNewsByUidFragment$11$1$AjcClosure1 closure = new UserNewsByUidFragment$11$1$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$11$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$11$1", "android.view.View", "v", "", "void"), 965);
    }
}
