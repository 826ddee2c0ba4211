/*
 * Saves the image currently shown in the photo dialog to the album and hides the more-options
 * panel. It uses the pager's current item to pick a path from imageData. A path starting with
 * "http" is handed to SaveImageRunnable on a new thread. Any other path is decoded as a local file
 * and saved on the calling thread. As with the other dialog listeners, the click goes through
 * TraceAspect's onClick advice, which calls onClickBody via SaveClickListenerAjcClosure1.
 */
package com.fendevik.ouyu.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.SimpleUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveClickListener implements View.OnClickListener {

    static {
        initJoinPoints();
    }

    final PhotoDialog dialog;

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoDialog.java", SaveClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PhotoDialog$2", "android.view.View", "v", "", "void"), 91);
    }

    SaveClickListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }


    //保存图片到相册
    static final void onClickBody(SaveClickListener listener, View view, JoinPoint joinPoint) {
        // The panel is hidden before the save starts, whichever branch is taken.
        listener.dialog.ll_dd.setVisibility(View.GONE);
        //网络地址和本地路径分类处理
        String filepath = listener.dialog.imageData.get(listener.dialog.viewPager.getCurrentItem());
        Out.out("要保存的图片地址：" + filepath);
        if (filepath.startsWith("http")) {
            //如果走http，先在子线程下载转成bitmap，然后再保存相册
            Thread thread=new Thread(new SaveImageRunnable(listener,filepath));
            // The download runs off the calling thread, because Android does not allow network
            // access on the main thread.
            thread.start();
        } else {
            //走如果是普通内部存储，则再转换成bitmap保存就行了
            try {
                // decodeFile returns null for a missing or undecodable file. That null is passed
                // on to save2Album unchanged.
                Bitmap bmp = BitmapFactory.decodeFile(filepath);
                SimpleUtils.save2Album(listener.dialog.getActivity(), bmp);
            } catch (Exception e) {
                // Any Exception from decoding or saving is only printed, so the click still
                // completes.
                e.printStackTrace();
            }
        }


    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            SaveClickListenerAjcClosure1 closure = new SaveClickListenerAjcClosure1(state);
            aspect.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
