/*
 * Stand-in for the ZIM face verification SDK's factory (vendor SDK, not served).
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
