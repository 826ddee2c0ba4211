/*
 * Click listener for a row's ll_comentcoment area; it opens NewsDetailsActivity for the dynamic
 * that the comment belongs to. bindConvert creates one per bound row. A click goes through
 * TraceAspect's onClick via HudongCommentsFragment$7$AjcClosure1 into onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HudongCommentsFragment$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HudongCommentsFragment fragment;
    final HudongListBean.HudongMsg hudongMsg;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HudongCommentsFragment.java", HudongCommentsFragment$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongCommentsFragment$7", "android.view.View", "v", "", "void"), 292);
    }

    HudongCommentsFragment$7(HudongCommentsFragment fragment, HudongListBean.HudongMsg hudongMsg) {
        this.fragment = fragment;
        this.hudongMsg = hudongMsg;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = joinPoint;
            TraceAspect.aspectOf().onClick(new HudongCommentsFragment$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(HudongCommentsFragment$7 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        // Only the dynamic id is passed, under the key dtid; the intent carries nothing that
        // identifies the comment itself.
        intent.putExtra("dtid", listener.hudongMsg.getDynamicId());
        listener.fragment.startActivity(intent);
    }

    /**
     * Throws any Throwable unchanged; the declared return type only allows the throw rethrow(...)
     * form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
