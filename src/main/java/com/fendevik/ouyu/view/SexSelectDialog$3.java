/*
 * Handles clicks on txGirl in a SexSelectDialog. onClick wraps each click in a join point and
 * closure and hands them to TraceAspect. The closure's run leads to onClick_aroundBody0, which
 * sets flagsex to 0 and restyles the three text views so that only txGirl looks chosen. The
 * listener reaches the dialog's package-private fields through the dialog reference it keeps.
 */
package com.fendevik.ouyu.view;

import android.graphics.Color;
import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SexSelectDialog$3 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0; // 切点锚点，用于标识一个切入点

    static {
        ajc$preClinit();
    }

    /**
     * 初始化切点
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SexSelectDialog.java", SexSelectDialog$3.class); // 创建一个 Factory 引入当前类
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.SexSelectDialog$3", "android.view.View", "v", "", "void"), 96); // 标识当前需要步入的方法的完全路径、方法名、传入参数、返回值，该切点锚点连接到的方法是 onClick(View v) 方法里面，这也就是连接点
    }

    /**
     * Holds the dialog so the static handler can reach its fields through dialog.
     */
    SexSelectDialog$3(SexSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, v, point must match state[0], state[1] and state[2] as
            // SexSelectDialog$3$AjcClosure1 casts them.
            Object[] args = new Object[]{this, v, point};
            aspect.onClick((new SexSelectDialog$3$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原点击处理逻辑，由切面通过闭包调用：选中“女”
    static final void onClick_aroundBody0(SexSelectDialog$3 listener, View view, JoinPoint point) {
        // getFlagsex reports this value. 0 is the first branch of checkFlag, which highlights
        // txGirl, so a new dialog built with 0 shows the same choice.
        listener.dialog.flagsex = 0;
        listener.dialog.txGirl.setBackgroundResource(R.drawable.backbtnsex22choose);
        listener.dialog.txGirl.setTextColor(Color.parseColor("#FFFFFF"));
        listener.dialog.txBoy.setBackgroundResource(R.drawable.backbtnsex22notchoose);
        listener.dialog.txBoy.setTextColor(Color.parseColor("#666666"));
        listener.dialog.txBuxian.setBackgroundResource(R.drawable.backbtnsex22notchoose);
        listener.dialog.txBuxian.setTextColor(Color.parseColor("#666666"));
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing at run time, so checked throwables from the aspect
        // leave onClick without being declared.
        throw (T) thrown;
    }

    // 外部类
    final SexSelectDialog dialog;
}
