/*
 * Fills in the two ObjectPool factory hooks for CEvent: an array with maxObjs slots, and a new
 * CEvent instance.
 */
package com.fendevik.ouyu.im.event;

public class CEvenObjPool extends ObjectPool<CEvent> {

    public CEvenObjPool(int maxObjs) {
        super(maxObjs);
    }

    @Override
    protected CEvent[] createObjPool(int maxObjs) {
        return new CEvent[maxObjs];
    }

    @Override
    protected CEvent createNewObj() {
        return new CEvent();
    }
}
