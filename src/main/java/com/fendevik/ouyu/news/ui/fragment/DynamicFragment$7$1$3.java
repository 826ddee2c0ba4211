/*
 * Dismisses the share dialog and opens ShareLastChatActivity with a share message built from the
 * current content item. onClick_aroundBody0 copies content, duration, id, preview image and media
 * type into a ShareMsgBean.DataBean and wraps it in a ShareMsgBean. It then adds the author
 * nickname and posion and starts the activity for a result. The click reaches that body through
 * TraceAspect and DynamicFragment$7$1$3$AjcClosure1, and the fragment, the item and posion all
 * come from outer.outer.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.fendevik.ouyu.news.ui.activity.ShareLastChatActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$7$1$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment$7$1  outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$7$1$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$7$1$3",
                        "android.view.View", "v", "", "void"), 412);
    }

    DynamicFragment$7$1$3(DynamicFragment$7$1 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(DynamicFragment$7$1$3 listener, View v, JoinPoint joinPoint) {
        listener.outer.outer.fragment.shareShowDialog.dismiss();

        Intent intent = new Intent(listener.outer.outer.fragment.getActivity(), ShareLastChatActivity.class);
        ShareMsgBean shareMsgBean = new ShareMsgBean();
        ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();
        dataBean.setContent(listener.outer.outer.dtContentSingle.getContent());
        // Each optional field sits in its own empty catch. A missing or empty resource list, or a
        // failing getter, leaves just that field unset and the share still goes ahead; the content
        // copied above is not guarded.
        try {
            dataBean.setDuration(listener.outer.outer.dtContentSingle.getResources().get(0).getDuration());
        } catch (Exception e) {
        }

        try {
            dataBean.setEssayId(listener.outer.outer.dtContentSingle.getId());

        } catch (Exception e) {
        }
        try {
            dataBean.setImg(listener.outer.outer.dtContentSingle.getResources().get(0).getPreviewPath());
        } catch (Exception e) {
        }

        try {
            // The media type becomes a String by concatenation with an empty literal, so for
            // example a value of 2 becomes "2".
            dataBean.setType(listener.outer.outer.dtContentSingle.getMediaType() + "");
        } catch (Exception e) {
        }

        shareMsgBean.setEssay(dataBean);
        // Not guarded: getAuthor() and getNickname() run outside any catch, so a failure here ends
        // the click before the activity starts.
        intent.putExtra("sendername", listener.outer.outer.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", shareMsgBean);
        intent.putExtra("posion", listener.outer.outer.posion);
        // Request code 55 identifies this share when its result returns to the fragment's
        // onActivityResult.
        listener.outer.outer.fragment.startActivityForResult(intent, 55);
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$7$1$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
