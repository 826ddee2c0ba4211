/*
 * Handles a tap on a post author in the feed. The click goes through TraceAspect.onClick to
 * onClick_aroundBody0, which compares the fragment's uid with the author id. The viewer's own
 * posts open PersonalInfoActivity with no extras. Anyone else's posts open PersonHomePageActivity
 * for a result, passing the relationship, the author id and the post's list position.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$13 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer, so every click reuses the same descriptor.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$13", "android.view.View", "v", "", "void"), 867);
    }

    final DynamicFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * List position of the post, passed on as the "position" extra.
     */
    final int posion;

    DynamicFragment$13(final DynamicFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            traceAspect.onClick(new DynamicFragment$13$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void onClick_aroundBody0(DynamicFragment$13 listener, View view, JoinPoint joinPoint) {
        // Plain string equality on the two ids, so an author id of null takes the other-user
        // branch.
        if (listener.fragment.uid.equals(listener.dtContentSingle.getAuthor().getUser_id())) {
            Intent intent = new Intent(listener.fragment.getActivity(), PersonalInfoActivity.class);
            listener.fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(listener.fragment.getActivity(), PersonHomePageActivity.class);
            intent.putExtra("fship", listener.dtContentSingle.getAuthor().getRelationship());
            intent.putExtra("uid", listener.dtContentSingle.getAuthor().getUser_id());
            intent.putExtra("position", listener.posion);
            // The result comes back to the fragment under request code 244, so the fragment's
            // result handler must check for that code.
            listener.fragment.startActivityForResult(intent, 244);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
