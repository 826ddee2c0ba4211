/*
 * Avatar click handler for a post in the nearby list. Through the TraceAspect advice and a
 * closure, onClick_aroundBody0 compares the fragment's uid with the author's id. On a match it
 * opens PersonalInfoActivity with no extras. Otherwise it opens PersonHomePageActivity for a
 * result with request code 244, passing the relationship, the author's id and the row position.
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

class NearbyNewsFragment$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DtContentSingle dtContentSingle;
    final NearbyNewsFragment fragment;
    /**
     * Row index bound in the constructor, sent as the position extra.
     */
    final int position;

    // Builds the join point static part woven around onClick.
    private static void initStaticParts() {
        Factory factory = new Factory("NearbyNewsFragment.java", NearbyNewsFragment$16.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$16", "android.view.View", "v", "", "void"), 1058);
    }

    static final void onClick_aroundBody0(NearbyNewsFragment$16 listener, View view, JoinPoint jp) {
        Intent intent;
        // Own avatar opens the profile editor, others open their home page
        if (listener.fragment.uid.equals(listener.dtContentSingle.getAuthor().getUser_id())) {
            // The own-profile screen is started without extras and without a result.
            intent = new Intent(listener.fragment.getActivity(), PersonalInfoActivity.class);
            listener.fragment.startActivity(intent);
            return;
        }
        intent = new Intent(listener.fragment.getActivity(), PersonHomePageActivity.class);
        intent.putExtra("fship", listener.dtContentSingle.getAuthor().getRelationship());
        intent.putExtra("uid", listener.dtContentSingle.getAuthor().getUser_id());
        intent.putExtra("position", listener.position);
        // Because the fragment starts it for a result, the fragment's onActivityResult gets
        // request code 244 when the home page finishes.
        listener.fragment.startActivityForResult(intent, 244);
    }

    static {
        initStaticParts();
    }

    NearbyNewsFragment$16(NearbyNewsFragment fragment, DtContentSingle dtContentSingle, int position) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] state = {this, view, jp};
            aspectOf.onClick(new NearbyNewsFragment$16$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
