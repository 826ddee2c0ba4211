/*
 * Builds a bottom popup from the download_dialogview layout, holding a save row and a cancel row.
 * When initPopupContent runs, the rows are looked up and the cancel row gets a CloseClickListener
 * that dismisses this popup. The save row is left for the caller to wire up through getRlSave. The
 * popup's own onClick passes clicks through TraceAspect and DownLoadDialogClickClosure to
 * onClickBody.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 下载和取消
 */
public class DownLoadDialog extends BottomPopupView implements View.OnClickListener{

    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new DownLoadDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(DownLoadDialog downLoadDialog, View view, JoinPoint thisJoinPoint) {
    }

      /**
       * Descriptor of onClick, filled by the static block below when the class loads; each click
       * builds its join point from it.
       */
      private static JoinPoint.StaticPart ajc$tjp_0;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory var0 = new Factory("DownLoadDialog.java", com.fendevik.ouyu.view.DownLoadDialog.class);
          ajc$tjp_0 = var0.makeSJP("method-execution", var0.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DownLoadDialog", "android.view.View", "v", "", "void"), 63);
      }





    /**
     * 初始化下载页面弹窗
     */
    public DownLoadDialog(Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        initWheel();

    }



    /**
     * Assigns the rows directly by id, so they are set even when DownLoadDialog_ViewBinding is not
     * used.
     */
    private void initWheel() {
        rlSave = (RelativeLayout) findViewById(R.id.rl_save);
        rlCancle = (RelativeLayout)findViewById(R.id.rl_cancle);
        setListener();
    }

    private void setListener() {

        rlCancle.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Returns null until initPopupContent or a view binding has filled the field.
     */
    public RelativeLayout getRlSave() {
        return rlSave;
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.download_dialogview;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
