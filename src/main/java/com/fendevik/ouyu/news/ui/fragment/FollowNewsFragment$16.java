/*
 * Handles a click on a post's author. onClickBody, reached through TraceAspect and
 * FollowNewsFragment$16$AjcClosure1, compares fragment.uid with the author's user_id. For the
 * current user it starts PersonalInfoActivity. For anyone else it starts PersonHomePageActivity
 * for a result with request code 244, passing the relationship, the user id and the row's list
 * position as extras.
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

class FollowNewsFragment$16 implements android.view.View.OnClickListener {

    final FollowNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * List position of the post, forwarded as the "position" extra.
     */
    final int posion;

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    FollowNewsFragment$16(FollowNewsFragment follownewsfragment, DtContentSingle dtContentSingle, int position) {
        super();
        fragment = follownewsfragment;
        this.dtContentSingle = dtContentSingle;
        posion = position;
    }

    // Opens the own profile for the current user, otherwise the author's home page.
    static final void onClickBody(FollowNewsFragment$16 listener, View v, JoinPoint thisJoinPoint) {
        // fragment.uid is the receiver of equals and must not be null; a null author id just
        // compares unequal and opens the other user's page.
        if (listener.fragment.uid.equals(listener.dtContentSingle.getAuthor().getUser_id())) {
            Intent intent = new Intent(listener.fragment.getActivity(), PersonalInfoActivity.class);
            listener.fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(listener.fragment.getActivity(), PersonHomePageActivity.class);
            intent.putExtra("fship", listener.dtContentSingle.getAuthor().getRelationship());
            intent.putExtra("uid", listener.dtContentSingle.getAuthor().getUser_id());
            intent.putExtra("position", listener.posion);
            // Only this branch expects a result; the own-profile case is started without one.
            listener.fragment.startActivityForResult(intent, 244);
        }
    }

    // The click is routed through the analytics aspect, which then runs onClickBody.
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new FollowNewsFragment$16$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked throwables pass out unchanged through rethrow.
            throw rethrow(t);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FollowNewsFragment.java", FollowNewsFragment$16.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$16", "android.view.View", "v", "", "void"), 1039);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
