/*
 * Handles taps on the reply dialog's send control. onClick routes through TraceAspect's onClick by
 * way of a closure, which calls onClick_aroundBody0. That body rejects blank input with a toast
 * and otherwise calls doAddComment, which posts the reply to /comment/dynamic. The callback
 * HudongCommentsFragment$5$1$2$1 calls doAddComment again on retry.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.HudongMessageActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HudongCommentsFragment$5$1$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HudongCommentsFragment$5$1 parent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HudongCommentsFragment.java", HudongCommentsFragment$5$1$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongCommentsFragment$5$1$2", "android.view.View", "v", "", "void"), 232);
    }

    HudongCommentsFragment$5$1$2(HudongCommentsFragment$5$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = joinPoint;
            TraceAspect.aspectOf().onClick(new HudongCommentsFragment$5$1$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(HudongCommentsFragment$5$1$2 listener, View v, JoinPoint joinPoint) {
        // trim() makes whitespace-only input count as empty; for example, three spaces give a
        // toast and send no request.
        if (TextUtils.isEmpty(listener.parent.parent.fragment.addCommentDialog.getEtC().getText().toString().trim())) {
            Out.toastShort(listener.parent.parent.fragment.getActivity(), "请输入评论内容！");
        } else {
            listener.doAddComment();
        }
    }

    /**
     * Package-visible so the result callback can resend; it reads the row's ids and the dialog
     * text fresh on each call.
     */
    final void doAddComment() {
        // LinkedHashMap keeps commentId, content and dynamicId in insertion order, which is also
        // the order Out.out logs them in.
        LinkedHashMap map = new LinkedHashMap();
        map.put("commentId", this.parent.parent.hudongMsg.getCommentInfo().getCommentId());
        map.put("content", this.parent.parent.fragment.addCommentDialog.getEtC().getText().toString().trim());
        map.put("dynamicId", this.parent.parent.hudongMsg.getDynamicId());
        Out.out("参数：" + map);
        // The cast requires the fragment to be attached to a HudongMessageActivity; any other host
        // throws ClassCastException here.
        OkUtils.PostOk("/comment/dynamic", map, new HudongCommentsFragment$5$1$2$1(this, (HudongMessageActivity) this.parent.parent.fragment.getActivity(), this.parent.parent.fragment.getActivity(), this.parent.parent.fragment.handler));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
