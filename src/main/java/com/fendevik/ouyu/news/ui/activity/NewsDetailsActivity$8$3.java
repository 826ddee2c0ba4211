/*
 * Click listener for the share-to-app row of the share dialog. A click passes through the tracing
 * aspect and its closure, then dismisses the dialog, packs the current post into a ShareMsgBean
 * and opens ShareLastChatActivity for a result. The post, its author and its position are read
 * from the activity, which is reached through the enclosing runnable.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ShareMsgBean;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$8$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewsDetailsActivity$8 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$8$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$8$3",
                "android.view.View", "v", "", "void"), 722);
    }

    NewsDetailsActivity$8$3(NewsDetailsActivity$8 outer) {
        this.outer = outer;
    }

    /**
     * Reads dtContentSingle from the outer activity on each call, so the bean reflects the post
     * loaded at click time, not when the listener was created.
     */
    static final void onClick_aroundBody0(NewsDetailsActivity$8$3 listener, View view, JoinPoint joinPoint) {
        listener.outer.activity.shareShowDialog.dismiss();
        Intent intent = new Intent(listener.outer.activity.mContext, ShareLastChatActivity.class);
        ShareMsgBean shareMsgBean = new ShareMsgBean();
        ShareMsgBean.DataBean dataBean = new ShareMsgBean.DataBean();
        dataBean.setContent(listener.outer.activity.dtContentSingle.getContent());
        // Each optional field is set inside its own try. A failing read, such as get(0) throwing
        // on an empty resource list, leaves only that field unset and the other fields are still
        // filled.
        try {
            dataBean.setDuration(listener.outer.activity.dtContentSingle.getResources().get(0).getDuration());
        } catch (Exception e) {
        }
        try {
            dataBean.setEssayId(listener.outer.activity.dtContentSingle.getId());
        } catch (Exception e2) {
        }
        try {
            dataBean.setImg(listener.outer.activity.dtContentSingle.getResources().get(0).getPreviewPath());
        } catch (Exception e3) {
        }
        try {
            // Concatenation turns the media type into its decimal string, e.g. 2 becomes "2".
            dataBean.setType(listener.outer.activity.dtContentSingle.getMediaType() + "");
        } catch (Exception e4) {
        }
        shareMsgBean.setEssay(dataBean);
        intent.putExtra("sendername", listener.outer.activity.dtContentSingle.getAuthor().getNickname());
        intent.putExtra("data", shareMsgBean);
        intent.putExtra("posion", listener.outer.activity.posion);
        // Starts the activity for a result with request code 55, which comes back to this
        // activity's onActivityResult.
        listener.outer.activity.startActivityForResult(intent, 55);
    }

    @Override
    public void onClick(View view) {
        // The click body runs through the tracing aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new NewsDetailsActivity$8$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
