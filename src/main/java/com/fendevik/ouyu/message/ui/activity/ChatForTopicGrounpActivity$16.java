/*
 * Handles a tap on a JubaoDialog option. After passing through the analytics TraceAspect via its
 * AroundClosure, the body dismisses the dialog and starts JubaoActivity. It passes the reported
 * uid, jubaotype "2" and type 5. Apart from that type value, its body matches the other report
 * listeners.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$16
    implements View.OnClickListener
{
    /**
     * Static descriptor of onClick, set by the static block at class load and shared by every
     * instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForTopicGrounpActivity activity;
    final JubaoDialog dialog;
    final String jubaoUid;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$16", "android.view.View", "v", "", "void"), 1240);
    }

    ChatForTopicGrounpActivity$16(ChatForTopicGrounpActivity activity, JubaoDialog dialog, String jubaoUid)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.jubaoUid = jubaoUid;
    }

    // Routes the click through the analytics aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.onClick(new ChatForTopicGrounpActivity$16$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onClick_aroundBody0(ChatForTopicGrounpActivity$16 listener, View view, 
            JoinPoint joinpoint)
    {
        listener.dialog.dismiss();
        Intent intent = new Intent(listener.activity.mContext, JubaoActivity.class);
        intent.putExtra("type", 5);
        // jubaoUid is fixed at construction, so a listener always reports the uid it was created
        // for, even if the dialog is shown again.
        intent.putExtra("id", listener.jubaoUid);
        intent.putExtra("jubaotype", "2");
        listener.activity.startActivity(intent);
    }

    /**
     * Throws the original Throwable as is. The unchecked generic cast keeps checked exceptions
     * from needing a throws clause on onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
