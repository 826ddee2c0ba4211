/*
 * Click listener for one friend row's invite button. It keeps the adapter and the row's user id,
 * and a click asks the adapter to invite that user into its group. onClick wraps the real body in
 * a closure with a freshly built join point and passes it to TraceAspect, whose around advice runs
 * the body. A throwable from the advice is rethrown unchanged. The join point's static part is
 * created once in the static initializer.
 */
package com.fendevik.ouyu.me.ui.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InviteGroupMemberAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final InviteGroupMemberAdapter adapter;
    final String userId;

    static {
        InviteGroupMemberAdapter$1.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InviteGroupMemberAdapter.java", InviteGroupMemberAdapter$1.class);
        InviteGroupMemberAdapter$1.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.adapter.InviteGroupMemberAdapter$1", "android.view.View", "v", "", "void"), 55);
    }

    InviteGroupMemberAdapter$1(final InviteGroupMemberAdapter adapter, final String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint makeJP = Factory.makeJP(InviteGroupMemberAdapter$1.ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new InviteGroupMemberAdapter$1$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads groupId from the adapter at click time rather than copying it when the listener was
     * built.
     */
    static final void onClick_aroundBody0(final InviteGroupMemberAdapter$1 listener, final View view, final JoinPoint joinPoint) {
        InviteGroupMemberAdapter adapter = listener.adapter;
        adapter.inviteFriends(adapter.groupId, listener.userId);
    }

    // Rethrows the aspect's throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
