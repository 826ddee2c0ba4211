/*
 * Toggle handler for one cell of the tag grid. onClick passes through TraceAspect via
 * TagItemClickAjcClosure1, and the body adds or removes the cell's tag in the fragment's
 * tagslinshi, then refreshes the grid colours and the dialog header. The cell is identified by its
 * position in fragment.tags, fixed when TagsAdapter binds it.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TagItemClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TagsAdapter adapter;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeFragment.java", TagItemClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MeFragment$6$4$1", "android.view.View", "v", "", "void"), 803);
    }

    TagItemClick(TagsAdapter tagsAdapter, int i) {
        this.adapter = tagsAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new TagItemClickAjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 已选中则取消选中，否则在不足5个时加入
    static final void onClick_aroundBody0(TagItemClick click, View view, JoinPoint joinPoint) {
        // removed records whether the tap removed a selection. The first label equal to the tag's text
        // is removed and the header is redrawn.
        boolean removed = false;
        int i = 0;
        while (true) {
            // Labels are matched by exact string equality, so a label differing only in case or
            // spacing counts as a different tag.
            if (i >= click.adapter.task.fragment.tagslinshi.size()) {
                break;
            } else if (click.adapter.task.fragment.tags.get(click.position).toString().equals(click.adapter.task.fragment.tagslinshi.get(i))) {
                click.adapter.task.fragment.tagslinshi.remove(i);
                click.adapter.task.fragment.tagsShowAdapter.notifyDataSetChanged();
                // bindHead redraws the header rows and rebuilds every TagRemoveClick index after
                // the removal.
                click.adapter.task.bindHead();
                removed = true;
                break;
            } else {
                i++;
            }
        }
        // A tap on an unselected tag adds it only while fewer than five are chosen; with five
        // chosen the tap changes nothing and the header stays at 5/5.
        if (!removed && click.adapter.task.fragment.tagslinshi.size() < 5) {
            click.adapter.task.fragment.tagslinshi.add(click.adapter.task.fragment.tags.get(click.position));
            click.adapter.task.fragment.tagsShowAdapter.notifyDataSetChanged();
            click.adapter.task.bindHead();
        }
    }

    // 原样抛出切面声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
