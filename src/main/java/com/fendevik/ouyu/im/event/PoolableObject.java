/*
 * Marks objects that can restore their own state by calling reset.
 */
package com.fendevik.ouyu.im.event;

public interface PoolableObject {

    void reset();
}
