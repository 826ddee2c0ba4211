/*
 * Click listener for a row's avatar; it opens PersonHomePageActivity for the comment's author.
 * bindConvert creates one per bound row, with the row's HudongMsg and adapter position. A click
 * runs through TraceAspect's onClick via HudongCommentsFragment$6$AjcClosure1, which calls
 * onClick_aroundBody0 to build and start the intent.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.HudongListBean;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HudongCommentsFragment$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HudongCommentsFragment fragment;
    final HudongListBean.HudongMsg hudongMsg;
    /**
     * Adapter position from helper.getPosition() at bind time; it is passed on as is and is not
     * updated if rows later shift.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HudongCommentsFragment.java", HudongCommentsFragment$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.HudongCommentsFragment$6", "android.view.View", "v", "", "void"), 282);
    }

    HudongCommentsFragment$6(HudongCommentsFragment fragment, HudongListBean.HudongMsg hudongMsg, int i) {
        this.fragment = fragment;
        this.hudongMsg = hudongMsg;
        this.position = i;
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
            TraceAspect.aspectOf().onClick(new HudongCommentsFragment$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(HudongCommentsFragment$6 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), PersonHomePageActivity.class);
        // The activity gets the author's user id under the key uid and the captured row position
        // under the key position.
        intent.putExtra("uid", listener.hudongMsg.getAuthor().getUserId());
        intent.putExtra("position", listener.position);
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
