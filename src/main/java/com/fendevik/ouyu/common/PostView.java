/*
 * Adds success and failed callbacks, each receiving the BaseResponse, on top of the BaseView
 * feedback methods.
 */
package com.fendevik.ouyu.common;

public interface PostView extends BaseView {

    void failed(BaseResponse res);

    void success(BaseResponse res);
}
