/*
 * Opens the page of a post's author when the author view is clicked. If the fragment's uid matches
 * the author's user id, it opens the user's own profile screen; otherwise it opens that author's
 * home page and waits for a result. onClick does not call handleClick itself. It packs this
 * listener, the view and a join point into an AuthorClickListenerClosure and gives the linked join
 * point to TraceAspect.onClick, so the navigation runs only when that join point is proceeded.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AuthorClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every instance; makeJP in onClick reads it,
     * so it must be set before any click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", AuthorClickListener.class);
        // The recorded signature names TopicNewNewsFragment$15 as the declaring type, so this
        // listener's join points report that name rather than AuthorClickListener.
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$15", "android.view.View", "v", "", "void"), 1036);
    }

    static {
        initJoinPoints();
    }
     final TopicNewNewsFragment fragment;

     final DtContentSingle dtContentSingle;

     /**
      * Sent as the position extra, only on the other-user branch.
      */
     final int posion;

    AuthorClickListener(TopicNewNewsFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    final static void handleClick(AuthorClickListener authorClickListener, View v, JoinPoint joinPoint) {
        // equals is called on fragment.uid, so that field must be non-null. Example: uid "42" with
        // author id "42" opens PersonalInfoActivity with no extras; author id "7" opens
        // PersonHomePageActivity with uid "7" and the stored posion.
        if (authorClickListener.fragment.uid.equals(authorClickListener.dtContentSingle.getAuthor().getUser_id())) {//判断是否自己
            Intent intent = new Intent(authorClickListener.fragment.getActivity(), PersonalInfoActivity.class);
            authorClickListener.fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(authorClickListener.fragment.getActivity(), PersonHomePageActivity.class);
            intent.putExtra("fship", authorClickListener.dtContentSingle.getAuthor().getRelationship());
            intent.putExtra("uid", authorClickListener.dtContentSingle.getAuthor().getUser_id());
            intent.putExtra("position", authorClickListener.posion);
            // Request code 244 delivers the returned result to this fragment's onActivityResult
            // under that code.
            authorClickListener.fragment.startActivityForResult(intent, 244);

        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint        = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs        = TraceAspect.aspectOf();
            // The array order this, v, joinPoint must match the indexes that the closure's run
            // reads.
            ProceedingJoinPoint linkds = new AuthorClickListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, leaves onClick unchanged; the throw in onClick never
        // completes.
        throw (T) thrown;
    }


}
