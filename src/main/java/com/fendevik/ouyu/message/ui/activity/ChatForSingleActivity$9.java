/*
 * Click listener that changes the chat partner's blacklist state. The flag given at construction
 * picks the direction, and both directions act on the activity's commonDialogmy. onClick routes
 * through TraceAspect with a ChatForSingleActivity$9$AjcClosure1 before onClick_aroundBody0 runs.
 * addBlack and reMoveBlack are also called again by their callbacks on retry.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 拉黑/拉白
 */
class ChatForSingleActivity$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Set once at construction. For example, flag 0 sends a click to reMoveBlack, while 1 or -1
     * sends it to addBlack.
     */
    final int flag;


    final ChatForSingleActivity activity;

    static {
        ChatForSingleActivity$9.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$9", "android.view.View", "v", "", "void"), 989);
    }

    ChatForSingleActivity$9(final ChatForSingleActivity activity,
            final int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    static final void onClick_aroundBody0(final ChatForSingleActivity$9 listener, final View view, final JoinPoint joinPoint) {
        if (listener.flag == 0) {
            listener.reMoveBlack(listener.activity.commonDialogmy);
        } else {
            listener.addBlack(listener.activity.commonDialogmy);
        }
    }

    @Override
    public void onClick(final View v) {
        try {
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$9$AjcClosure1(new Object[]{this, v, Factory.makeJP(ChatForSingleActivity$9.ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice pass through sneakyThrow unchanged, so onClick needs no
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    final void addBlack(final BlacklistDialog blacklistDialog) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // Posts the activity's uid as the user_id field. The response goes to
        // ChatForSingleActivity$9$1, together with the activity's handler.
        hashMap.put("user_id", this.activity.uid);
        OkUtils.PostOk("/user/addBlockList", hashMap, new ChatForSingleActivity$9$1(this, this.activity, this.activity.mContext, this.activity.hd, blacklistDialog));
    }

    final void reMoveBlack(final BlacklistDialog blacklistDialog) {
        final List<String> list = new ArrayList<>();
        // Builds a single-element list holding chatUserId, which is sent as a JSON array under the
        // userIds key.
        list.add(this.activity.chatUserId);
        if (list.size() > 0) {
            final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>();
            linkedHashMap.put("userIds", list);
            // Results go to ChatForSingleActivity$9$2, which shows a toast and updates the
            // conversation on success.
            OkUtils.performByJsonArray(this.activity.mContext, "/user/removeBlockList", linkedHashMap, 2,
                    new ChatForSingleActivity$9$2(this, this.activity.mContext, blacklistDialog));
        }
    }

    // Rethrows a checked Throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
