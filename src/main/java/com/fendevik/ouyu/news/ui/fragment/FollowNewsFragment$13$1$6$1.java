/*
 * Cancel-button listener for the blacklist confirmation dialog: the click only dismisses that
 * dialog, sending no request and changing no list data. Like the other menu listeners, onClick
 * builds an AspectJ join point from the static part set up at class load, wraps it in an
 * AjcClosure1 with this listener and the view, and hands it to TraceAspect. The dismiss runs when
 * the aspect proceeds into onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowNewsFragment$13$1$6$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * This is the dialog to close. outer is stored as well but is not used in the dismiss path.
     */
    final BlacklistDialog commonDialog;
    final FollowNewsFragment$13$1$6 outer;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$13$1$6$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$6$1", "android.view.View", "v", "", "void"), 873);
    }

    FollowNewsFragment$13$1$6$1(FollowNewsFragment$13$1$6 outer, BlacklistDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    /**
     * Only the dialog is dismissed, so the "more" menu behind it stays open after a cancel.
     */
    static final void onClick_aroundBody0(FollowNewsFragment$13$1$6$1 blacklistCancelClickListener, View view, JoinPoint joinPoint) {
        blacklistCancelClickListener.commonDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new FollowNewsFragment$13$1$6$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow sends any throwable from the aspect on unchanged, without wrapping checked
            // ones.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
