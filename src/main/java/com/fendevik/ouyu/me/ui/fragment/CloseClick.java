/*
 * Discard handler for the tag dialog's close icon. onClick hands the click to TraceAspect as a
 * CloseClickAjcClosure1, and running that closure calls onClick_aroundBody0, which resets the
 * fragment's working tag selection and dismisses the dialog.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClick implements View.OnClickListener {
    /**
     * Static join point describing onClick, built once in the static initializer and passed to
     * each Factory.makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TagDialogTask task;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeFragment.java", CloseClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MeFragment$6$1", "android.view.View", "v", "", "void"), 697);
    }

    CloseClick(TagDialogTask tagDialogTask) {
        this.task = tagDialogTask;
    }

    @Override
    public void onClick(View view2) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view2);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The click body is not called directly here; it runs only through
            // CloseClickAjcClosure1.run, so the tag logic lives in onClick_aroundBody0.
            aspectOf.onClick(new CloseClickAjcClosure1(new Object[]{this, view2, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws the Throwable unwrapped; its RuntimeException return type only lets
            // this line be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // 放弃修改：恢复原有标签并关闭弹窗
    static final void onClick_aroundBody0(CloseClick click, View view, JoinPoint joinPoint) {
        // tagslinshi is reloaded from userData's custom labels, the last profile the server sent,
        // so picks made in the dialog but not saved are dropped.
        click.task.fragment.tagslinshi.clear();
        click.task.fragment.tagsShowAdapter.notifyDataSetChanged();
        click.task.fragment.tagslinshi.addAll(click.task.fragment.userData.getCustomLabels());
        click.task.dialog.dismiss();
    }

    // 原样抛出切面声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
