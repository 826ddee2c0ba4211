/*
 * Listener for the tag dialog's refresh row. onClick routes the click through TraceAspect via
 * RefreshClickAjcClosure1, and the body refills the fragment's 16 shown tags from tagsConfig and
 * redraws the grid. The working selection tagslinshi is not touched, so chosen labels stay chosen
 * even when they leave the grid.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefreshClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TagDialogTask task;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeFragment.java", RefreshClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MeFragment$6$3", "android.view.View", "v", "", "void"), 755);
    }

    RefreshClick(TagDialogTask tagDialogTask) {
        this.task = tagDialogTask;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new RefreshClickAjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 随机换一批16个标签
    static final void onClick_aroundBody0(RefreshClick click, View view, JoinPoint joinPoint) {
        click.task.fragment.tags.clear();
        // Out.randomCommon is asked for 16 indexes in a range starting at 0 and bounded by the
        // config's tag count. The loop reads exactly the first 16, so the returned array must hold
        // at least 16 entries.
        int[] randomCommon = Out.randomCommon(0, click.task.fragment.tagsConfig.getTags().size(), 16);
        for (int i = 0; i < 16; i++) {
            click.task.fragment.tags.add(click.task.fragment.tagsConfig.getTags().get(randomCommon[i]));
        }
        // Only the adapter is notified; TagsAdapter rereads fragment.tags on each bind, so the
        // same adapter instance shows the new batch.
        click.task.fragment.tagsShowAdapter.notifyDataSetChanged();
    }

    // 原样抛出切面声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
