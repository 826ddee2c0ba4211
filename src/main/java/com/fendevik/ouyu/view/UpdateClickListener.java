package com.fendevik.ouyu.view;

import android.app.Activity;
import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.UpdateManager;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Starts the download from the confirm button and mirrors its progress on that button.
 */
class UpdateClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private final DialogUpdate dialogUpdate;
    private final Activity context;

    UpdateClickListener(DialogUpdate dialogUpdate, Activity context) {
        this.dialogUpdate = dialogUpdate;
        this.context = context;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUpdate.java", UpdateClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogUpdate$3", "android.view.View", "v", "", "void"), 58);
    }

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This order must match the casts in UpdateClickListenerClosure.run.
            Object[] args = {this, view, point};
            aspect.onClick(new UpdateClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(UpdateClickListener listener, View view, JoinPoint thisJoinPoint) {
        // Disabled so repeated taps do not start more downloads; onProgress enables it again at
        // 100 or when the download fails.
        listener.dialogUpdate.tvOk.setEnabled(false);
        UpdateManager updateManager =new UpdateManager(listener.context);
        updateManager.iProgress = p -> listener.onProgress(p);
        // Throws NullPointerException if setData was never called, since bean is still null.
        updateManager.showDownloadDialog(listener.dialogUpdate.bean.getData().getDownloadUrl());
    }

    // Shows the download progress on the confirm button and re-enables it once finished
    private void onProgress(int p) {
        // -1: the download failed; the button offers it again.
        if (p < 0){
            Out.toastShort(context, "下载失败，请重试");
            dialogUpdate.tvOk.setText("立即更新");
            dialogUpdate.tvOk.setEnabled(true);
            return;
        }
        dialogUpdate.tvOk.setText("更新("+p+"%)");
        if (p == 100){
            dialogUpdate.tvOk.setEnabled(true);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
