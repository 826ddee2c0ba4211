/*
 * Event whose single int field carries a type code chosen by its sender.
 */
package com.fendevik.ouyu.event;

public class GiftEvent {

    public int type;

    public GiftEvent(int type) {
        this.type = type;
    }
}
