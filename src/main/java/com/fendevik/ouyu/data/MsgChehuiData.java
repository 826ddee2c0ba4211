/*
 * Holds one msg_id that can only be written through its setter.
 */
package com.fendevik.ouyu.data;

public class MsgChehuiData {

    private String msg_id;

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
