/*
 * Save handler for the tag dialog. onClick goes through TraceAspect via SaveClickAjcClosure1 into
 * onClick_aroundBody0, which calls doUpload. doUpload posts the fragment's working selection, and
 * SaveCallback handles the reply and calls doUpload again on retry.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TagDialogTask task;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeFragment.java", SaveClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MeFragment$6$2", "android.view.View", "v", "", "void"), 709);
    }

    SaveClick(TagDialogTask tagDialogTask) {
        this.task = tagDialogTask;
    }

    @Override
    public void onClick(View view2) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view2);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.onClick(new SaveClickAjcClosure1(new Object[]{this, view2, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * doUpload is also called from SaveCallback.ReTry, which resends without going through the
     * aspect.
     */
    static final void onClick_aroundBody0(SaveClick click, View view, JoinPoint joinPoint) {
        click.doUpload();
    }

    // 提交选中的标签
    final void doUpload() {
        // The list object tagslinshi itself goes into the map, so a retry sends the selection as
        // it stands at retry time, at most five labels as TagItemClick allows.
        LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("labels", this.task.fragment.tagslinshi);
        // The fragment's activity is cast to MainActivity for the callback, so the dialog must be
        // opened from a MainActivity host, or the cast throws ClassCastException.
        OkUtils.performByJsonArray(this.task.fragment.getActivity(), "/user/setLabels", linkedHashMap, 2, new SaveCallback(this, (MainActivity) this.task.fragment.getActivity(), this.task.fragment.getActivity(), this.task.fragment.uiHandler));
    }

    // 原样抛出切面声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
