/*
 * Responds to a tap on a person entry in BubbleChatView and makes that person the current choice:
 * they are marked read, their entry turns green, entries reached before any early return turn
 * blue, and their data is loaded. The tap goes first to TraceAspect.onClick, wrapped in a
 * BubbleChatView$36$AjcClosure1 with the listener, View and JoinPoint. The selection logic in
 * onClick_aroundBody0 runs only when that closure's run is called. It reads and changes
 * BubbleChatView's bubbleChatPersonViews, currentChoose, mediaPlayer and ivIndexshow.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BubbleChatView$36 implements View.OnClickListener {
    /**
     * Created once when the class loads and reused for every click together with that click's
     * listener and View.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BubbleChatView bubbleChatView;
    final BubbleChatPersonView bubbleChatPersonView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BubbleChatView.java", BubbleChatView$36.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$36", "android.view.View", "v", "", "void"), 1786);
    }

    BubbleChatView$36(BubbleChatView bubbleChatView, BubbleChatPersonView bubbleChatPersonView) {
        this.bubbleChatView = bubbleChatView;
        this.bubbleChatPersonView = bubbleChatPersonView;
    }

    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The closure's run casts index 0 to the listener, 1 to View and 2 to JoinPoint, so
            // the order here cannot change.
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.onClick(new BubbleChatView$36$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions from the aspect reach the caller as they are, not wrapped.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(BubbleChatView$36 listener, View v, JoinPoint joinPoint) {
        int i = 0;
        // The list is scanned with ==, so only the exact view object held by this listener counts
        // as tapped.
        while (i < listener.bubbleChatView.bubbleChatPersonViews.size()) {
            if (listener.bubbleChatView.bubbleChatPersonViews.get(i) == listener.bubbleChatPersonView) {
                Out.out("当前点击的是AAACCC：" + i);
                // Re-selecting the current person stops the loop here, so later entries keep their
                // colors; with four views and currentChoose 2, tapping index 2 turns only 0 and 1
                // blue.
                if (listener.bubbleChatView.currentChoose == i) {
                    return;
                }
                listener.bubbleChatPersonView.getBubbleChatListPersonInfo().setHaveUnred(false);
                listener.bubbleChatPersonView.setRead();
                try {
                    // Exceptions from isPlaying or stop, including a null mediaPlayer, are
                    // swallowed so that the selection still changes.
                    if (listener.bubbleChatView.mediaPlayer.isPlaying()) {
                        listener.bubbleChatView.stop();
                    }
                } catch (Exception e) {
                }
                // This is stored before the index image and data reloads below, and a later tap on
                // this same view returns early because of it.
                listener.bubbleChatView.currentChoose = i;
                listener.bubbleChatView.changeIndexImg();
                listener.bubbleChatView.bubbleChatPersonViews.get(i).getCcp().setBackColor(R.color.bubblechat_pro_green);
                if (i == 0) {
                    listener.bubbleChatView.ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
                } else if (i == listener.bubbleChatView.bubbleChatPersonViews.size() - 1) {
                    listener.bubbleChatView.ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
                } else {
                    listener.bubbleChatView.ivIndexshow.setBackgroundResource(R.mipmap.backquanzhongcenter);
                }
                listener.bubbleChatView.setCurrentData(i);
                listener.bubbleChatView.getAllLocalMessage();
            } else {
                listener.bubbleChatView.bubbleChatPersonViews.get(i).getCcp().setBackColor(R.color.bubblechat_pro_blue);
            }
            i++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
