/*
 * Click handler for the title bar's extra button on the group edit page. Each click builds a join
 * point and passes the tracing aspect a closure holding this listener, the view and that point.
 * The aspect's advice then runs onClick_aroundBody0, which checks the form and calls doSave only
 * when something changed.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupEdit2Activity$7 implements View.OnClickListener {
    /**
     * Checks stop at the first match: an empty trimmed name, then an empty trimmed notice, then
     * name, notice and avatar all equal to the loaded group data.
     */
    static final void onClick_aroundBody0(GroupEdit2Activity$7 listener, View view, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(listener.activity.edName.getText().toString().trim())) {
            Out.toastShort(listener.activity.mContext, "请填写群名称！");
        } else if (TextUtils.isEmpty(listener.activity.etGroupDesc.getText().toString().trim())) {
            Out.toastShort(listener.activity.mContext, "请填写公告内容！");
        } else if (listener.activity.edName.getText().toString().equals(listener.activity.grounpDataInfo.getData().getName()) && listener.activity.etGroupDesc.getText().toString().equals(listener.activity.grounpDataInfo.getData().getNotice()) && listener.activity.avatar.equals(listener.activity.grounpDataInfo.getData().getAvatar())) {
            Out.toastShort(listener.activity.mContext, "您未做任何修改！");
        } else {
            listener.activity.doSave();
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupEdit2Activity.java", GroupEdit2Activity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.GroupEdit2Activity$7", "android.view.View", "v", "", "void"), 321);
    }

    /**
     * Throws any throwable unchecked through a generic cast, so onClick can pass on whatever the
     * aspect throws without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    GroupEdit2Activity$7(GroupEdit2Activity activity) {
        this.activity = activity;
    }

    // Click is reported through the tracing aspect, which then runs the real body
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.onClick(new GroupEdit2Activity$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final GroupEdit2Activity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
