/*
 * Stand-in for the analytics module's tracing aspect (the module is not in this tree and is not
 * served). The woven code hands every instrumented click, onCreate and onDestroy to it; this
 * stand-in records the page and click in CustomBuriedPoint and proceeds, so the original body runs.
 */
package com.sensorsdata.analytics.android.sdk.listener;

import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class TraceAspect {
    private static final TraceAspect INSTANCE = new TraceAspect();

    public static TraceAspect aspectOf() {
        return INSTANCE;
    }

    public Object onClick(ProceedingJoinPoint joinPoint) throws Throwable {
        CustomBuriedPoint.eventActivity("click", joinPoint.getThis());
        return joinPoint.proceed();
    }

    public Object pageOpen(ProceedingJoinPoint joinPoint) throws Throwable {
        CustomBuriedPoint.eventActivity("page_open", joinPoint.getThis());
        return joinPoint.proceed();
    }

    public Object pageClose(ProceedingJoinPoint joinPoint) throws Throwable {
        CustomBuriedPoint.eventActivity("page_close", joinPoint.getThis());
        return joinPoint.proceed();
    }
}
