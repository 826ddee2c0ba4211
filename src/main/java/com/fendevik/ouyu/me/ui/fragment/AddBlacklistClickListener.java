/*
 * Handles a tap on the add-to-blacklist row of the news menu by showing a confirmation dialog.
 * onClick does not run the body itself. It builds a join point and a closure holding this, the
 * view and the join point, and gives them to TraceAspect.onClick, so onClick_aroundBody0 runs only
 * when that closure is run. The body reaches the fragment and the post through the
 * ShowNewsMoreRunnable chain and shows the author's nickname. It then attaches cancel and confirm
 * listeners, passing itself so the confirm step can reach the same post.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddBlacklistClickListener implements View.OnClickListener {
    /**
     * Static descriptor for the onClick join point, set once in the static initializer before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ShowNewsMoreRunnable runnable;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", AddBlacklistClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$9$1$6", "android.view.View", "v", "", "void"), 822);
    }

    /**
     * The runnable is the only link back to the fragment and the post, through runnable.listener.
     */
    AddBlacklistClickListener(ShowNewsMoreRunnable showNewsMoreRunnable) {
        this.runnable = showNewsMoreRunnable;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new AddBlacklistClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked or not, escape unchanged without
            // a throws clause.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(AddBlacklistClickListener addBlacklistClickListener, View view, JoinPoint joinPoint) {
        BlacklistDialog blacklistDialog = new BlacklistDialog(addBlacklistClickListener.runnable.listener.fragment.getActivity());
        blacklistDialog.setTitleShow(true);
        blacklistDialog.setTittle("确认把以下用户加入黑名单吗？");
        // The nickname is HTML-escaped before it is wrapped in bold tags, so markup characters in
        // it show literally instead of being parsed by Html.fromHtml. String.valueOf turns a null
        // nickname into the text "null".
        blacklistDialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(addBlacklistClickListener.runnable.listener.dtContentSingle.getAuthor().getNickname())) + "</strong>"));
        blacklistDialog.setRightBtnText("确定");
        blacklistDialog.show();
        blacklistDialog.getTv_cancel().setOnClickListener(new UserNewsByUidFragment$9$1$6$1(addBlacklistClickListener, blacklistDialog));
        // The confirm listener gets this listener and the dialog, so it can find the author and
        // the dialog again.
        blacklistDialog.getTv_ok().setOnClickListener(new ConfirmBlacklistClickListener(addBlacklistClickListener, blacklistDialog));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
