/*
 * Add-to-blacklist row of the options dialog. A click is wrapped as a join point and a closure for
 * TraceAspect. Running the closure builds a BlacklistDialog with a fixed title and confirm label,
 * and the viewed user's nickname in bold. It shows the dialog and attaches a cancel listener and a
 * confirm listener, both holding this listener and the new dialog. The options dialog is not
 * dismissed here.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonHomePageActivity$14$4 implements View.OnClickListener {
    /**
     * The Runnable that attached this listener. The listeners it creates reach the activity
     * through it.
     */
    final PersonHomePageActivity$14 menuListener;
    /**
     * Set once by the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    PersonHomePageActivity$14$4(PersonHomePageActivity$14 outer) {
        this.menuListener = outer;
    }

    // Builds the static join point describing onClick for the tracking aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonHomePageActivity.java", PersonHomePageActivity$14$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity$14$4",
                "android.view.View", "v", "",
                "void"), 849);
    }

    // Routes the click through the tracking aspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure's run reads these slots by position, so the order must not change.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.onClick((new PersonHomePageActivity$14$4$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(PersonHomePageActivity$14$4 listener, View v, JoinPoint thisJoinPoint) {
        // Each click builds a new dialog, so two clicks produce two separate dialogs and listener
        // pairs.
        BlacklistDialog commonDialog = new BlacklistDialog(listener.menuListener.activity);
        commonDialog.setTitleShow(true);
        commonDialog.setTittle("\u786e\u8ba4\u628a\u4ee5\u4e0b\u7528\u6237\u52a0\u5165\u9ed1\u540d\u5355\u5417\uff1f");
        // htmlEncode escapes the nickname before it is wrapped in strong tags. A nickname such as
        // a<b is shown as text instead of being parsed by Html.fromHtml. String.valueOf turns a
        // null nickname into the text null.
        commonDialog.setContent2(Html.fromHtml("<strong>" + TextUtils.htmlEncode(String.valueOf(listener.menuListener.activity.userInfoBean.getData().getNickname())) + "</strong>"));
        commonDialog.setRightBtnText("\u786e\u5b9a");
        commonDialog.show();
        // Both listeners receive the same dialog instance. Cancel only closes it, and confirm
        // sends the blocklist request.
        commonDialog.getTv_cancel().setOnClickListener(new PersonHomePageActivity$14$4$1(listener, commonDialog));
        commonDialog.getTv_ok().setOnClickListener(new PersonHomePageActivity$14$4$2(listener, commonDialog));
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Prepares ajc$tjp_0 when the class loads.
        ajc$preClinit();
    }
}
