/*
 * Callback that receives an event by its name, with two integer values and an object payload.
 */
package com.fendevik.ouyu.im.event;

public interface I_CEventListener {

    void onCEvent(String eventName, int datai1, int datai2, Object obj);
}
