/*
 * Handles a tap on the avatar shown by SearchBubbleResultView. onClick wraps the tap in an AspectJ
 * join point and hands it to TraceAspect inside AvatarClickListenerClosure, together with this
 * listener and the view. The closure's run calls onClickBody, which does the real work.
 * onClickBody reads the owner's searchBubble and context and opens either the user's own news
 * screen or another user's home page.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AvatarClickListener implements View.OnClickListener{
    /**
     * Built once by the static block when the class loads, so every later onClick can make its
     * per-tap join point from it.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final SearchBubbleResultView owner;

    static {
        initJoinPoint();
    }

    AvatarClickListener(SearchBubbleResultView owner) {
        this.owner = owner;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SearchBubbleResultView.java", AvatarClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SearchBubbleResultView$1", "android.view.View", "v", "", "void"), 77);
    }

    /**
     * Does nothing for a bubble marked anonymous with "1". Otherwise it compares the stored uid
     * with the bubble's user id to choose the screen. For example, stored uid "42" and bubble user
     * id "7" open PersonHomePageActivity with uid "7", position -1 and isouyu 0, and record the
     * avatar-click event. Only this branch records the event.
     */
    static final void onClickBody(AvatarClickListener avatarClickListener, View v, JoinPoint joinPoint){
        SearchBubbleResultView owner = avatarClickListener.owner;
        if ("1".equals(owner.searchBubble.getBubble().getAnonymous())){
            return;
        }
        SharedPreferences config = owner.context.getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        // Falls back to an empty string when no uid is stored, so the equals call below always has
        // a non-null receiver.
        String uid = config.getString("uid", "");
        if (uid.equals(owner.searchBubble.getUserId())) {
            Intent intent = new Intent(owner.context, MyNewsActivity.class);
            owner.context.startActivity(intent);
        }else {
            Intent intent = new Intent(owner.context, PersonHomePageActivity.class);
            intent.putExtra("uid", owner.searchBubble.getUserId());
            intent.putExtra("position", -1);
            intent.putExtra("isouyu", 0);
            owner.context.startActivity(intent);
            //埋点
            CustomBuriedPoint.eventActivity("LBS_Click_Avatar" ,"com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        }
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    @SuppressWarnings("AspectJ")
    public void onClick(View view) {
        try {
            JoinPoint tjp  = Factory.makeJP(joinPoint, this , this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = tjp;
            aspect.onClick(new AvatarClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Lets checked throwables from the aspect leave unchanged, even though onClick
            // declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
