/*
 * Holds tip_type and msg_count as strings; callers must parse msg_count before using it as a
 * number.
 */
package com.fendevik.ouyu.bean;

public class MessageHuizhiData {

    private String tip_type;
    private String msg_count;

    public String getTip_type() {
        return tip_type;
    }

    public void setTip_type(String tip_type) {
        this.tip_type = tip_type;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }
}
