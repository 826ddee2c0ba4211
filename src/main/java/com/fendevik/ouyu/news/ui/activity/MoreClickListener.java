/*
 * Handles the top "more" button. Each click passes through the TraceAspect advice via
 * MoreClickClosure, and onClickBody then opens FriendsAndFollowActivity with request code 55 so
 * another share target can be picked. The activity's onActivityResult finishes it when that screen
 * returns result 55.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.FriendsAndFollowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreClickListener implements View.OnClickListener{

    /*埋点切面使用的连接点*/
    private static JoinPoint.StaticPart clickJoinPoint ;
    final ShareLastChatActivity activity ;

    static {
        initJoinPoint();
    }

    /**
     * The static join-point part is created once, when the class loads, and is shared by all
     * clicks.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("ShareLastChatActivity.java", MoreClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity$4",
                "android.view.View", "v", "", "void"), 527);
    }

    /*构造函数*/
    MoreClickListener(ShareLastChatActivity activity){
        this.activity = activity ;
    }
    //点击事件交给埋点切面处理
    @Override
    public void onClick(View v)
    {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match MoreClickClosure.run: listener, view, join point.
            Object[] args = {this, v, point};
            aspect.onClick(new MoreClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    void onClickBody(View v, JoinPoint point)
    {
        // Without a group-share bean the post is forwarded under "data"; with one, the bean goes
        // under "gdata" together with flagchange. Both branches pass sendername and posion.
        if(activity.gronpShareBean == null) {
            Intent intent = new Intent(((ShareLastChatActivity) activity).mContext, FriendsAndFollowActivity.class);
            intent.putExtra("sendername", activity.sendername);
            intent.putExtra("data", activity.shareMsgBean);
            intent.putExtra("posion", activity.posion);
            activity.startActivityForResult(intent,55);
        }else {
            Intent intent = new Intent(((ShareLastChatActivity) activity).mContext, FriendsAndFollowActivity.class);
            intent.putExtra("sendername", activity.sendername);
            intent.putExtra("gdata", activity.gronpShareBean);
            intent.putExtra("flagchange",activity.flagchange) ;
            intent.putExtra("posion", activity.posion);
            activity.startActivityForResult(intent,55);
        }
    }

    /**
     * Throws the caught throwable unchanged by way of generic erasure; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
