/*
 * Handles the confirm button of the blacklist dialog. The tap passes through TraceAspect's onClick
 * advice, and onClickBody calls doAddBlack. doAddBlack posts the tapped item's author user_id to
 * /user/addBlockList through OkUtils. Its callback, TopicHotNewsFragment$12$1$6$2$1, updates the
 * list when the call succeeds and calls doAddBlack again on retry. The dialog is kept in
 * commonDialog so that the callback can close it.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicHotNewsFragment$12$1$6$2 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final TopicHotNewsFragment$12$1$6 parent;
    /**
     * The confirmation dialog is held here so that the request callback can reach it through
     * parent.commonDialog and dismiss it on success.
     */
    final BlacklistDialog commonDialog;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        onClickJoinPoint = (factory = new Factory("TopicHotNewsFragment.java", TopicHotNewsFragment$12$1$6$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$12$1$6$2", "android.view.View", "v", "",
                "void"), 872);
    }

    TopicHotNewsFragment$12$1$6$2(TopicHotNewsFragment$12$1$6 parent, BlacklistDialog blacklistDialog) {
        this.parent = parent;
        this.commonDialog = blacklistDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            com.sensorsdata.analytics.android.sdk.listener.TraceAspect.aspectOf().onClick(new TopicHotNewsFragment$12$1$6$2$OnClickClosure(
                    new java.lang.Object[]{this, v, Factory.makeJP(TopicHotNewsFragment$12$1$6$2.onClickJoinPoint, this, this, v)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(TopicHotNewsFragment$12$1$6$2 self, View v,
                                  org.aspectj.lang.JoinPoint joinPoint) {
        // The confirm tap only starts the request. Nothing closes until the callback gets a
        // success response.
        self.doAddBlack();
    }

    /**
     * 仅列表删除，显示更多等关闭
     */
    final void doAddBlack() {
        // The params map has one key, user_id. Its value comes from the DtContentSingle captured
        // when the item's more button was tapped, not from the dialog.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", parent.parent.listener.dtContentSingle.getAuthor().getUser_id());
        // The activity is cast to TopicNewsListShowActivity for the BaseActivity parameter. If the
        // fragment is hosted by any other activity, the cast throws ClassCastException before the
        // request is sent.
        OkUtils.PostOk("/user/addBlockList", params, new TopicHotNewsFragment$12$1$6$2$1(this,
                ((TopicNewsListShowActivity) parent.parent.listener.fragment.getActivity()),
                parent.parent.listener.fragment.getActivity(), parent.parent.listener.fragment.hd));

    }

    /**
     * The unchecked generic cast lets a checked Throwable leave onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
