/*
 * Abstract hooks for starting work with a message and a parameter map, for cancelling, and for
 * receiving a BaseResponse with a success flag.
 */
package com.fendevik.ouyu.common;

import java.util.Map;

public abstract class BaseModule {

    public abstract void doWork(String msg, Map<String, Object> map);

    public abstract void cancelTask();

    public abstract void doWorkResults(BaseResponse res, boolean success);
}
