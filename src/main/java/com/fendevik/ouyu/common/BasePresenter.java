/*
 * Base presenter that keeps the BaseView passed to its constructor in the public mView field and
 * leaves starting tasks, releasing and handling results to subclasses.
 */
package com.fendevik.ouyu.common;

import java.util.Map;

public abstract class BasePresenter {
    public BaseView mView;

    public BasePresenter(BaseView baseView) {
        mView = baseView;
    }

    public abstract void doNetworkTask(String type, Map<String, Object> params);

    public abstract void release();

    public abstract void requestResults(BaseResponse res, boolean success);
}
