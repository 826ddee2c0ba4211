package com.fendevik.ouyu.common;

/**
 * 接口返回结果，交给 PostView、BasePresenter 和 BaseModule 的回调
 */
public class BaseResponse {
}
