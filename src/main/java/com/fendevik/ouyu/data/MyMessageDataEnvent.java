/*
 * Same shape as the group variant but carrying a MessageContentData; the sole constructor always
 * replaces the "" mytype default.
 */
package com.fendevik.ouyu.data;

import com.fendevik.ouyu.roomdata.MessageContentData;

public class MyMessageDataEnvent {
    public MessageContentData messageContentData;
    public String mytype = "";

    public MyMessageDataEnvent(MessageContentData messageContentData, String mytype) {
        this.messageContentData = messageContentData;
        this.mytype = mytype;
    }
}
