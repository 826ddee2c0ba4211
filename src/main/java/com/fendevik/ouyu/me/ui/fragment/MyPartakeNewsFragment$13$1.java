/*
 * Toggles a post's text between a four-line preview and an expanded view of up to twenty lines on
 * each click of the see-more area. onClick does not run the toggle itself: it packs this listener,
 * the clicked view and a join point built from ajc$tjp_0 into a closure and hands it to
 * TraceAspect's onClick. The toggle is in the static onClick_aroundBody0, which reads the views
 * held by the outer MyPartakeNewsFragment$13.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$13$1 implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Gives access to the text view, arrow image and see-more layout that the toggle changes.
     */
    final MyPartakeNewsFragment$13 outer;

    MyPartakeNewsFragment$13$1(MyPartakeNewsFragment$13 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new MyPartakeNewsFragment$13$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$13$1.class);
        // Runs once from the static initializer, so ajc$tjp_0 is set before any click builds a
        // join point from it.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$13$1", "android.view.View", "v", "", "void"), 979);
    }

    //展开或收起全文
    static final void onClick_aroundBody0(MyPartakeNewsFragment$13$1 listener, View v, JoinPoint joinPoint) {
        // The current line count picks the direction. Collapsed text shows 4 lines, and 4 > 4 is
        // false, so the click expands it. Expanded text of 9 lines gives 9 > 4, so the next click
        // collapses it.
        if (listener.outer.contentView.getLineCount() > 4) {//收起
            listener.outer.contentView.setMaxLines(4);
            listener.outer.moreArrowView.setBackgroundResource(R.mipmap.ic_draw);
            listener.outer.seeMoreLayout.setBackgroundResource(R.color.btm);
        } else {//展开全文
            // Text longer than twenty lines stays cut at twenty even when expanded.
            listener.outer.contentView.setMaxLines(20);
            listener.outer.moreArrowView.setBackgroundResource(R.mipmap.ic_drawback);
            listener.outer.seeMoreLayout.setBackgroundResource(R.color.qtm);
        }
    }

    // 将切面抛出的受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so this cast checks nothing and the throwable leaves unchanged.
        throw (T) throwable;
    }
}
