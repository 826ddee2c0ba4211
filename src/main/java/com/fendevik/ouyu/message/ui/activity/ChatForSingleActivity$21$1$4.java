/*
 * Handles a tap on the blacklist row of the chat's more-options dialog. onClick hands a closure to
 * the TraceAspect click advice, and the real work runs in onClick_aroundBody0 when that closure
 * runs. It closes the options dialog, opens a BlacklistDialog asking to confirm blacklisting the
 * user, and wires its cancel and OK buttons to separate listeners that share this listener and the
 * dialog.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.text.Spanned;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$21$1$4 implements View.OnClickListener {
    /**
     * Built once by ajc$preClinit. The null initializer runs before the static block only because
     * it comes first in the source.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForSingleActivity$21$1 menuRunnable;

    static final void onClick_aroundBody0(ChatForSingleActivity$21$1$4 listener, View view, JoinPoint joinPoint) {
        listener.menuRunnable.userInfoCallback.activity.newsMoreDialog.dismiss();
        final BlacklistDialog blacklistDialog = new BlacklistDialog(listener.menuRunnable.userInfoCallback.activity.mContext);
        blacklistDialog.setTitleShow(true);
        // The nickname is HTML-escaped before it is wrapped in strong tags, so a name like A&B
        // becomes A&amp;B and shows as bold A&B instead of being read as markup.
        Spanned title = Html.fromHtml("确定把用户<strong>" + TextUtils.htmlEncode(String.valueOf(listener.menuRunnable.userInfoBean.getData().getNickname())) + "</strong>加入黑名单吗？");
        blacklistDialog.setTittle(title);
        blacklistDialog.setConentColor("#999999");
        blacklistDialog.setContent("（确认加入后聊天记录将被隐藏）");
        blacklistDialog.show();
        // The button listeners are attached only after show() has been called.
        blacklistDialog.getTv_cancel().setOnClickListener(new BlacklistCancelListener(listener, blacklistDialog));
        blacklistDialog.getTv_ok().setOnClickListener(new BlacklistConfirmListener(listener, blacklistDialog));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$21$1$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$4", "android.view.View", "v", "", "void"), 1718);
    }

    ChatForSingleActivity$21$1$4(ChatForSingleActivity$21$1 runnable) {
        this.menuRunnable = runnable;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = new Object[]{this, view, joinPoint};
            TraceAspect.aspectOf().onClick(new BlacklistClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
