/*
 * Click listener for a group row that opens GroupInfoActivity and passes the row's bean under the
 * "data" extra. onClick does not run that body itself. It builds a join point for the call and
 * hands TraceAspect a closure, and the aspect's around advice runs onClick_aroundBody0 through
 * that closure. The static part must exist before any click, because every join point is built
 * from it, so the static initializer fills it.
 */
package com.fendevik.ouyu.me.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.me.ui.activity.GroupInfoActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupListAdapter$1 implements View.OnClickListener {
    /**
     * Shared by all instances; set once by ajc$preClinit during class initialization and read on
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final GroupListAdapter adapter;
    final MyCreateGroupBean.DataBean.ListBean item;

    static {
        GroupListAdapter$1.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupListAdapter.java", GroupListAdapter$1.class);
        GroupListAdapter$1.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.adapter.GroupListAdapter$1", "android.view.View", "v", "", "void"), 54);
    }

    GroupListAdapter$1(final GroupListAdapter adapter, final MyCreateGroupBean.DataBean.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint makeJP = Factory.makeJP(GroupListAdapter$1.ajc$tjp_0, this, this, view);
            // The state array must stay in the order listener, view, join point, because the
            // closure's run casts entries 0, 1 and 2 in that order.
            TraceAspect.aspectOf().onClick(new GroupListAdapter$1$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(final GroupListAdapter$1 listener, final View view, final JoinPoint joinPoint) {
        final Intent intent = new Intent(listener.adapter.context, GroupInfoActivity.class);
        intent.putExtra("data", listener.item);
        listener.adapter.context.startActivity(intent);
    }

    // Rethrows the aspect's throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
