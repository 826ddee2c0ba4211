/*
 * Click handler for the dialog's imgType icon that switches between the soft keyboard and the
 * emoji panel. It reads isOpen, kept by the dialog's layout listener: with the keyboard open it
 * hides it, shows rlEmoji and builds the grid on first use; otherwise it hides rlEmoji and asks
 * the BaseActivity to show the keyboard for etC. Each click first passes through TraceAspect via
 * ImgTypeClickClosure.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fendevik.ouyu.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImgTypeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final AddCommentDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddCommentDialog.java", ImgTypeClickListener.class);
        // Describes the onClick execution join point reported to the trace aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.AddCommentDialog$2", "android.view.View", "v", "", "void"), 111);
    }

    ImgTypeClickListener(AddCommentDialog dialog) {
        this.dialog = dialog;
    }

    // Routes the click through the SensorsData trace aspect.
    @Override
    public void onClick(View v) {
        try {
            // The listener is the target and the clicked view the argument carried into the
            // closure.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new ImgTypeClickClosure(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ImgTypeClickListener listener, View v, JoinPoint joinPoint) {
        System.out.println("AddCommentDialog -------imgType  " + listener.dialog.isOpen);
        // Hiding the keyboard makes the layout listener set isOpen false, so the next click takes
        // the keyboard branch.
        if (listener.dialog.isOpen) {
            ((InputMethodManager) listener.dialog.ct.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            listener.dialog.rlEmoji.setVisibility(View.VISIBLE);
            // adapterEmoji is null only before the first build, so the emoji JSON is parsed once
            // per dialog.
            if (listener.dialog.adapterEmoji == null) {
                listener.dialog.bingdEmoji();
                return;
            }
            return;
        }
        // showInputsoft needs ct to be a BaseActivity.
        listener.dialog.rlEmoji.setVisibility(View.GONE);
        ((BaseActivity) listener.dialog.ct).showInputsoft(listener.dialog.etC);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged.
        throw (T) throwable;
    }
}
