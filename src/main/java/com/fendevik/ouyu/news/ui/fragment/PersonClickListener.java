/*
 * Opens a profile screen for a content item's author on click. If the author is the current user,
 * it opens PersonalInfoActivity with no extras. Otherwise it opens PersonHomePageActivity for a
 * result, passing the relationship, user id and the item's position. As with the other listeners,
 * onClick only hands a PersonClickListenerClosure to TraceAspect's around advice, and the screen
 * opens when that closure runs.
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

class PersonClickListener implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    /**
     * List position of the item, sent back out under the extra "position".
     */
    final int posion;
    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", PersonClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$15", "android.view.View", "v", "", "void"), 1031);
    }

    PersonClickListener(TopicHotNewsFragment fragment, DtContentSingle dtContentSingle, int p_position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = p_position;
    }

    static final void onClickBody(PersonClickListener personClickListener, View v, JoinPoint joinPoint) {
        Intent intent;
        // fragment.uid must not be null, since equals is called on it, and getAuthor() must not be
        // null either. Ids are compared as values, not references.
        if (personClickListener.fragment.uid.equals(personClickListener.dtContentSingle.getAuthor().getUser_id())) {
            intent = new Intent(personClickListener.fragment.getActivity(), PersonalInfoActivity.class);
            // The user's own page is started plainly, so no result comes back for this case.
            personClickListener.fragment.startActivity(intent);
        } else {
            intent = new Intent(personClickListener.fragment.getActivity(), PersonHomePageActivity.class);
            // The extras go under the keys fship, uid and position; the target activity must read
            // these same keys.
            intent.putExtra("fship", personClickListener.dtContentSingle.getAuthor().getRelationship());
            intent.putExtra("uid", personClickListener.dtContentSingle.getAuthor().getUser_id());
            intent.putExtra("position", personClickListener.posion);
            // Request code 244 is the code the result carries when it returns to this fragment's
            // onActivityResult.
            personClickListener.fragment.startActivityForResult(intent, 244);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // The array order {this, v, joinPoint} must match the casts in
            // PersonClickListenerClosure.run.
            aspectOf.onClick(new PersonClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
