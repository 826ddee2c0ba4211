/*
 * Handles a tap on one entry of the activity's member list, at a position fixed when the listener
 * is built. The click first goes through the analytics TraceAspect, which runs onClick_aroundBody0
 * through an AroundClosure holding this listener, the view and the join point. Tapping your own
 * entry opens MyNewsActivity. Tapping anyone else hides the keyboard, shows a GrounpCaozuoDialog
 * popup stored on the activity, and then queues a CaozuoDialogRunnable.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.view.GrounpCaozuoDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$12
    implements View.OnClickListener
{
    /**
     * Built once by the static initializer when the class loads, then reused by onClick to make
     * the join point for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForTopicGrounpActivity activity;
    /**
     * Index into the activity's member list. It is never checked again, so get throws
     * IndexOutOfBoundsException if the list has shrunk since this listener was created.
     */
    final int position;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$12", "android.view.View", "v", "", "void"), 1089);
    }

    ChatForTopicGrounpActivity$12(ChatForTopicGrounpActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    // Routes the click through the analytics aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.onClick(new ChatForTopicGrounpActivity$12$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(ChatForTopicGrounpActivity$12 listener, View view, 
            JoinPoint joinpoint)
    {
        // If gcantalk is 0, the tap does nothing at all.
        if (listener.activity.gcantalk == 0)
            return;
        // The member at this position is compared with uid, and a match leaves before any dialog
        // is built.
        if (listener.activity.activityInfoBean.getData().getMembers().get(listener.position).getUserId().equals(listener.activity.uid))
        {
            Intent intent = new Intent(listener.activity.mContext, MyNewsActivity.class);
            listener.activity.startActivity(intent);
            return;
        } else
        {
            listener.activity.activityInfoBean.getData().getMembers().get(listener.position).getRelationship();
            boolean isCreater = false;
            // Example: if uid equals grounpcreater and the input row is visible, the dialog gets
            // 3, 1, 1. If the row is hidden, it gets 3, 0, 0.
            if (listener.activity.uid.equals(listener.activity.grounpcreater))
                isCreater = true;
            int frineds = 0;
            // With the input row hidden, frineds stays 0 and the creator flag
            // passed to the dialog is forced to 0.
            if (listener.activity.rlInput.getVisibility() == View.VISIBLE)
            {
                frineds = 1;
            } else
            {
                isCreater = false;
            }
            listener.activity.hindKeybord();
            listener.activity.grounpCaozuoDialog = new GrounpCaozuoDialog(listener.activity.mContext,3, frineds, isCreater ? 1 : 0);
            (new XPopup.Builder(listener.activity.mContext)).asCustom(listener.activity.grounpCaozuoDialog).show();
            // The runnable gets this listener and is posted on hd with a 100 ms delay. It
            // therefore runs after show() has returned and after grounpCaozuoDialog has been
            // assigned.
            listener.activity.hd.postDelayed(new CaozuoDialogRunnable(listener), 100L);
            return;
        }
    }

    /**
     * Rethrows the caught Throwable unchanged. The unchecked cast lets checked exceptions from the
     * aspect leave onClick, which declares none, and the return type exists only so that callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
