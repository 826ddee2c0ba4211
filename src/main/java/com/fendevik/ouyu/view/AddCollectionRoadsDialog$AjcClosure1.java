/*
 * Holds the dialog, the clicked View and the join point in state; run casts them back in that
 * order, calls AddCollectionRoadsDialog.onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCollectionRoadsDialog$AjcClosure1 extends AroundClosure {
    public AddCollectionRoadsDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddCollectionRoadsDialog.onClick_aroundBody0((AddCollectionRoadsDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
