package com.fendevik.ouyu.im.event;

/**
 * One pooled event slot of CEvenObjPool. CEventCenter hands its events to the listeners directly,
 * so a slot carries no state of its own to clear.
 */
public class CEvent implements PoolableObject {

    @Override
    public void reset() {
    }
}
