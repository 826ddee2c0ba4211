/*
 * Handles a tap on a row of the visitor list. onClick does not run the body itself: it builds an
 * AspectJ join point from the static part made once in the class initializer, wraps this listener,
 * the view and the join point in an ItemClickClosure, and hands that to TraceAspect's onClick
 * advice; the closure's run method calls onClickBody. A locked entry only shows a toast; otherwise
 * the user's home page opens and its result returns to the fragment.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fendevik.ouyu.data.HengjiSingle;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final StepLookAdapter adapter;
    final HengjiSingle bean;

    ItemClickListener(StepLookAdapter adapter, HengjiSingle bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final static void onClickBody(ItemClickListener injectObj, View view, JoinPoint joinPoint) {
        // Any nonzero isVague means the entry is still locked, so the home page is not opened.
        if (injectObj.bean.isVague != 0) {
            ToastUtils.showShort("请解锁");
            return;
        }
        int posion = 0;

        // Finds the first list index with the same user id; if none matches, position stays 0.
        for (int i = 0; i < injectObj.adapter.fragment.datas.size(); i++) {
            if (injectObj.adapter.fragment.datas.get(i).getUser_id().equals(injectObj.bean.getUser_id())) {
                posion = i;
                break;
            }
        }
        Intent intent = new Intent(injectObj.adapter.fragment.getActivity(), PersonHomePageActivity.class);
        intent.putExtra("fship", injectObj.bean.getRelationship());
        intent.putExtra("uid", injectObj.bean.getUser_id());
        intent.putExtra("position", posion);
        // Started from the fragment, so the result reaches StepLookFragment.onActivityResult with
        // request code 244.
        injectObj.adapter.fragment.startActivityForResult(intent, 244);
    }

    private static JoinPoint.StaticPart joinPoint;

    /**
     * 此处只会执行一次, 用来初始化 onClick 的静态连接点.
     */
    private static void preClinit() {
        Factory factory = new Factory("StepLookFragment.java", ItemClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.StepLookFragment$3$1", "android.view.View", "v", "", "void"), 184);
    }

    static {
        ItemClickListener.preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            // 为本次点击构建连接点.
            JoinPoint proceedPoint = Factory.makeJP(joinPoint, this, this, v);
            // 获取切面类的单例.
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // 点击逻辑封装在 ItemClickClosure 中, 交给切面的 onClick 执行.
            traceAspect.onClick(new ItemClickClosure(new Object[]{this, v, proceedPoint}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出任意异常.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the same Throwable is thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
