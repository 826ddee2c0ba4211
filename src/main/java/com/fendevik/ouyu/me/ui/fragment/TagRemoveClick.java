/*
 * Removes a chosen label when its header row in the tag dialog is tapped. onClick goes through
 * TraceAspect via TagRemoveClickAjcClosure1, and the body deletes the label at index from the
 * fragment's tagslinshi.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TagRemoveClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TagDialogTask task;
    /**
     * Position in tagslinshi captured by bindHead; it is valid only until the next change, and
     * bindHead rebuilds these listeners for that reason.
     */
    final int index;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeFragment.java", TagRemoveClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MeFragment$6$5", "android.view.View", "v", "", "void"), 856);
    }

    TagRemoveClick(TagDialogTask tagDialogTask, int i) {
        this.task = tagDialogTask;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new TagRemoveClickAjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(TagRemoveClick click, View view, JoinPoint joinPoint) {
        // Removal is by index, so later labels shift down by one. bindHead then relabels the rows
        // and recreates the listeners, and notifying the adapter recolours the grid cell of the
        // removed tag.
        click.task.fragment.tagslinshi.remove(click.index);
        click.task.bindHead();
        click.task.fragment.tagsShowAdapter.notifyDataSetChanged();
    }

    // 原样抛出切面声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
