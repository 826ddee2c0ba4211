/*
 * Pairs a GrounpMessageContentData with a mytype string; the constructor replaces the "" default,
 * so a null mytype stays null.
 */
package com.fendevik.ouyu.data;

import com.fendevik.ouyu.roomdata.GrounpMessageContentData;

public class MyGrounpMessageDataEnvent {
    public GrounpMessageContentData messageContentData;
    public String mytype = "";

    public MyGrounpMessageDataEnvent(GrounpMessageContentData messageContentData, String mytype) {
        this.messageContentData = messageContentData;
        this.mytype = mytype;
    }
}
