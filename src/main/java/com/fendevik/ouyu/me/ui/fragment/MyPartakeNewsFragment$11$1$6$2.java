/*
 * Handles the confirm button of the add-to-blacklist dialog. As with the other listeners, onClick
 * wraps the call in a JoinPoint and closure and passes it to TraceAspect. The body calls addBlack,
 * which posts to /user/addBlockList. The request sends the fragment's uid field as user_id and
 * uses a MyPartakeNewsFragment$11$1$6$2$1 callback that can call addBlack again on retry.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPartakeNewsFragment$11$1$6$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Its runnable chain reaches the fragment for the uid, the activity and the Handler.
     */
    final MyPartakeNewsFragment$11$1$6 blacklistListener;
    final CommonDialog commonDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPartakeNewsFragment.java", MyPartakeNewsFragment$11$1$6$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$6$2", "android.view.View", "v", "", "void"), 858);
    }

    MyPartakeNewsFragment$11$1$6$2(MyPartakeNewsFragment$11$1$6 outer, CommonDialog commonDialog) {
        this.blacklistListener = outer;
        this.commonDialog = commonDialog;
    }

    static final void onClick_aroundBody0(MyPartakeNewsFragment$11$1$6$2 listener, View v, JoinPoint joinPoint) {
        // Leaves the dialog open; only the success callback dismisses it.
        listener.addBlack(listener.commonDialog);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick(new MyPartakeNewsFragment$11$1$6$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Also the retry path, so each call builds fresh parameters and a new callback.
     */
    final void addBlack(CommonDialog commonDialog) {
        HashMap params = new HashMap<>();
        // The value comes from the fragment's uid field, not from the post author.
        params.put("user_id", this.blacklistListener.runnable.clickListener.fragment.uid);
        // The cast requires the fragment's host activity to be a MyNewsActivity; any other host
        // throws ClassCastException before the request is sent.
        OkUtils.PostOk("/user/addBlockList", params, new MyPartakeNewsFragment$11$1$6$2$1(this, (MyNewsActivity) this.blacklistListener.runnable.clickListener.fragment.getActivity(), this.blacklistListener.runnable.clickListener.fragment.getActivity(), this.blacklistListener.runnable.clickListener.fragment.hd, commonDialog));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
