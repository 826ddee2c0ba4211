/*
 * Sends a follow request for the author of a clicked item, routed through TraceAspect. onClick
 * wraps the work in a FollowClickListenerClosure, whose run method calls onClickBody. onClickBody
 * calls doFl, which posts the author's user_id to "/user/follow". The body runs when the aspect
 * invokes the closure.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler that follows the author of the item reached through itemListener.clickListener.
 * The click passes through TraceAspect before the follow request is sent.
 */
class FollowClickListener implements View.OnClickListener{
    final MyPartakeNewsFragment$11$1 itemListener;
    /**
     * Join-point descriptor built once in the static block and shared by every click; onClick only
     * creates the per-click JoinPoint from it.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("MyPartakeNewsFragment.java", FollowClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPartakeNewsFragment$11$1$4", "android.view.View", "v", "", "void"), 727);
    }


    FollowClickListener(MyPartakeNewsFragment$11$1 _itemListener) {
        itemListener=_itemListener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint=Factory.makeJP(ajc$tjp_0,this,this,v);
            TraceAspect aspectOf=TraceAspect.aspectOf();
            // Slots 0, 1 and 2 must stay the listener, the view and the join point, in that order,
            // because FollowClickListenerClosure.run casts them by index.
            Object[] arr = new Object[3];
            arr[0]=this;
            arr[1]=v;
            arr[2]=linkClosureAndJoinPoint;
            aspectOf.onClick(new FollowClickListenerClosure(arr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked or unchecked, the throwable leaves unwrapped.
            throw rethrow(throwable);
        }
    }

    final void doFl() {
        HashMap map = new HashMap<>();
        // The item's author must be non-null here. At the post, the host activity must be a
        // MyNewsActivity, or the cast throws ClassCastException.
        map.put("user_id",itemListener.clickListener.dtContentSingle.getAuthor().getUser_id());
        OkUtils.PostOk("/user/follow", map,new MyPartakeNewsFragment$11$1$4$1(this,(MyNewsActivity) itemListener.clickListener.fragment.getActivity(), itemListener.clickListener.fragment.getActivity(), itemListener.clickListener.fragment.hd));
    }
    static final void onClickBody(FollowClickListener listener, View v, JoinPoint joinPoint){
        listener.doFl();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException can occur here; the original throwable
        // is thrown as is.
        throw (T) thrown;
    }
    
}
