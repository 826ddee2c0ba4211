/*
 * Opens the video player for a news item when clicked, passing the media path of the item's first
 * resource as the "url" extra. The item is captured at construction. The click body runs through a
 * closure handed to TraceAspect, as in the sibling listeners.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserNewsByUidFragment$15 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle dtContentSingle;
    final UserNewsByUidFragment fragment;

    UserNewsByUidFragment$15(UserNewsByUidFragment userNewsByUidFragment, DtContentSingle dtContentSingle) {
        this.fragment = userNewsByUidFragment;
        this.dtContentSingle = dtContentSingle;
    }

    static {
        ajc$preClinit();
    }

    static final void onClick_aroundBody0(UserNewsByUidFragment$15 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // The fragment must be attached, since its activity supplies the context the intent is
        // built from.
        intent.setClass(listener.fragment.getActivity(), VedioPlayActivity.class);
        // Only the first resource is read, so the item must have at least one or get(0) throws.
        intent.putExtra("url", listener.dtContentSingle.getResources().get(0).getMediaPath());
        listener.fragment.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            UserNewsByUidFragment$15$AjcClosure1 closure = new UserNewsByUidFragment$15$AjcClosure1(new Object[]{this, v, makeJP});
            aspectOf.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserNewsByUidFragment.java", UserNewsByUidFragment$15.class);
        // The static part names onClick with its View parameter and void return, and is built once
        // when the class loads.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.UserNewsByUidFragment$15", "android.view.View", "v", "", "void"), 1207);
    }
}
