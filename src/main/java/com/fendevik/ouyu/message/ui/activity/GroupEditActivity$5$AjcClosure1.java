/*
 * Lets TraceAspect's around advice run GroupEditActivity$5's click body when it proceeds.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEditActivity$5$AjcClosure1 extends AroundClosure {
    public GroupEditActivity$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the state array built in onClick: listener, clicked view, join point.
        GroupEditActivity$5.onClickBody((GroupEditActivity$5)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
