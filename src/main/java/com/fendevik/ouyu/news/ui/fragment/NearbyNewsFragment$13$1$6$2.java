/*
 * Handles the OK button of the blacklist confirmation dialog. A tap goes through the TraceAspect
 * around advice, and a closure then runs onClick_aroundBody0, which calls addBlack. addBlack
 * reaches the post's author through the chain of enclosing listeners: blacklistClickListener, then
 * menuRunnable, then moreClickListener, which holds the fragment and the post. It then posts the
 * author's user_id to /user/addBlockList.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NearbyNewsFragment$13$1$6$2 implements View.OnClickListener {
    /**
     * Static part of the onClick join point. initStaticParts sets it once from the static
     * initializer, and every click reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The dialog whose OK button this listener is attached to.
     */
    final BlacklistDialog commonDialog;
    final NearbyNewsFragment$13$1$6 blacklistClickListener;

    // Builds the join point static part woven around onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$13$1$6$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$13$1$6$2", "android.view.View", "v", "", "void"), 900);
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$13$1$6$2 listener, View view, JoinPoint jp) {
        listener.addBlack();
    }

    static {
        initStaticParts();
    }

    NearbyNewsFragment$13$1$6$2(NearbyNewsFragment$13$1$6 blacklistClickListener, BlacklistDialog commonDialog) {
        this.blacklistClickListener = blacklistClickListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The state array is packed as this, view, jp, because the closure reads those slots
            // back as 0, 1 and 2. TraceAspect.onClick gets the linked closure, and the body runs
            // only when the advice proceeds it.
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = {this, view, jp};
            aspectOf.onClick(new NearbyNewsFragment$13$1$6$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the body leaves unchanged, including checked
            // throwables, through rethrow.
            throw rethrow(throwable);
        }
    }

    final void addBlack() {
        HashMap map = new HashMap();
        // The id belongs to the author of the post held by the outermost $13 listener.
        map.put("user_id", this.blacklistClickListener.menuRunnable.moreClickListener.dtContentSingle.getAuthor().getUser_id());
        // The activity is cast to MainActivity, so a fragment hosted by any other activity makes
        // this cast throw. The same activity is passed again as the context, and hd goes along as
        // the callback's last argument.
        OkUtils.PostOk("/user/addBlockList", map, new NearbyNewsFragment$13$1$6$2$1(this, (MainActivity) this.blacklistClickListener.menuRunnable.moreClickListener.fragment.getActivity(), this.blacklistClickListener.menuRunnable.moreClickListener.fragment.getActivity(), this.blacklistClickListener.menuRunnable.moreClickListener.fragment.hd));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type argument is erased, so the cast is unchecked and the original throwable is
        // thrown as is. The return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
