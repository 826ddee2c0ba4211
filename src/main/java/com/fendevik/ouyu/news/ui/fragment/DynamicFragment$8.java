package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the detail screen for one item and passes show="1". The listener in DynamicFragment$9
 * omits that extra.
 */
class DynamicFragment$8 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle val$content;
    final DynamicFragment val$fragment;
    final int val$position;

    DynamicFragment$8(DynamicFragment dynamicFragment, DtContentSingle dtContentSingle, int i) {
        this.val$fragment = dynamicFragment;
        this.val$content = dtContentSingle;
        this.val$position = i;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$8.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$8", "android.view.View", "v", "", "void"), 464);
    }

    /**
     * joinPoint is not read in this method.
     */
    static final void onClick_aroundBody0(DynamicFragment$8 this$1, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(this$1.val$fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", this$1.val$content);
        // Extra keys, including the spelling "posion", must match what NewsDetailsActivity reads.
        intent.putExtra("posion", this$1.val$position);
        intent.putExtra("show", "1");
        // Request code 101 is also used by DynamicFragment$9. A result handler cannot tell which
        // listener opened the screen.
        this$1.val$fragment.startActivityForResult(intent, 101);
    }

    // The click body runs through the analytics aspect's around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DynamicFragment$8$AjcClosure1 ajc$this = new DynamicFragment$8$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(ajc$this.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
