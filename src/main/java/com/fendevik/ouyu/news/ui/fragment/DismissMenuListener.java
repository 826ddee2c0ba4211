/*
 * Closes the fragment's newsMoreDialog when its dismiss view is tapped. The static initializer
 * builds the onClick join point once. Each click wraps this listener, the view and a new join
 * point in DismissMenuListenerAjcClosure1, and TraceAspect's onClick advice runs that closure to
 * reach onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

class DismissMenuListener implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Link to the menu listener. The fragment, and through it the dialog, is reached by way of its
     * listener field.
     */
    final MoreMenuClickListener menu;

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FollowNewsFragment.java", DismissMenuListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$2", "android.view.View", "v", "", "void"), 735);
    }

    DismissMenuListener(MoreMenuClickListener menuClickListener) {
        super();
        this.menu = menuClickListener;
    }

    static final void onClickBody(DismissMenuListener dismissMenuListener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // newsMoreDialog is read when the click happens, so whichever dialog the fragment holds at
        // that moment is the one dismissed.
        dismissMenuListener.menu.listener.fragment.newsMoreDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // Any Throwable from the advice or from onClickBody is passed on unchecked through
            // rethrow.
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new DismissMenuListenerAjcClosure1(new Object[]{this, v, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
