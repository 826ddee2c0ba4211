/*
 * Handles a tap on a row's unlock area by asking StepLookFragment to unlock that row's user. As in
 * ItemClickListener, onClick builds a join point from the static part prepared in the class
 * initializer and passes an UnlockClosure to TraceAspect's onClick advice; the closure's run
 * method then calls onClickBody.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.data.HengjiSingle;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UnlockClickListener implements View.OnClickListener {
    final StepLookAdapter adapter;
    final HengjiSingle bean;

    UnlockClickListener(StepLookAdapter adapter, HengjiSingle bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final static void onClickBody(UnlockClickListener injectObj, View view, JoinPoint joinPoint) {
        // Only the user id reaches the fragment; the fragment's unlock posts it and then reloads
        // the first page of the visitor list.
        injectObj.adapter.fragment.unlock(injectObj.bean.getUser_id());
    }

    private static JoinPoint.StaticPart joinPoint;

    /**
     * 此处只会执行一次, 用来初始化 onClick 的静态连接点.
     */
    private static void preClinit() {
        Factory factory = new Factory("StepLookFragment.java", UnlockClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.StepLookFragment$3$3", "android.view.View", "v", "", "void"), 295);
    }

    static {
        UnlockClickListener.preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            // 为本次点击构建连接点.
            JoinPoint proceedPoint = Factory.makeJP(joinPoint, this, this, v);
            // 获取切面类的单例.
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // 点击逻辑封装在 UnlockClosure 中, 交给切面的 onClick 执行.
            traceAspect.onClick(new UnlockClosure(new Object[]{this, v, proceedPoint}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; throwing its result only lets this statement end the block.
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出任意异常.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
