/*
 * A bottom sheet with three rows: take, pick and cancel. XPopup inflates photo_choose_dialogview,
 * and initPopupContent then looks up the rows. setOnOkListener dereferences those rows, so it may
 * only be called after that step. The class also implements View.OnClickListener: its onClick
 * wraps the tap in a join point and passes it, with a PhotoChooseDialogClosure, to TraceAspect's
 * onClick advice, and the closure calls onClickBody.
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

import java.util.List;

public class PhotoChooseDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    @BindView(R.id.rl_take)
    RelativeLayout rlTake;
    @BindView(R.id.rl_pick)
    RelativeLayout rlPick;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;

    static {
        initStaticParts();
    }

    // join point metadata for the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("PhotoChooseDialog.java", PhotoChooseDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PhotoChooseDialog",
                        "android.view.View", "v", "", "void"), 67);
    }

    public PhotoChooseDialog(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Runs after the super call, so the content layout is already inflated when the rows are
        // looked up.
        initWheel();
    }

    private void initWheel() {
        rlTake = (RelativeLayout) this.findViewById(R.id.rl_take);
        rlPick = (RelativeLayout) this.findViewById(R.id.rl_pick);
        rlCancle = (RelativeLayout) this.findViewById(R.id.rl_cancle);
    }

    @Override
    public void onClick(View v) {
        // the click runs through the tracking aspect, which calls onClickBody
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            // The closure reads slot 0 as the dialog, 1 as the view and 2 as the join point.
            aspect.onClick(new PhotoChooseDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(PhotoChooseDialog dialog, View v, JoinPoint point) {
    }

    /**
     * Take asks the listener to shoot (onVedio()), pick to choose from the album (onPhoto());
     * both close the sheet, as does cancel.
     */
    public void setOnOkListener(OnOkListener listener) {
        // Calling this before initPopupContent leaves rlTake null and throws a
        // NullPointerException. A later call replaces the handlers set by an earlier one.
        rlTake.setOnClickListener(v -> {
            // dismiss runs before the callback, so the listener is invoked while the sheet is
            // already closing.
            dismiss();
            listener.onVedio();
        });
        rlPick.setOnClickListener(v -> {
            dismiss();
            listener.onPhoto();
        });
        rlCancle.setOnClickListener(v -> dismiss());
    }

    /**
     * What the sheet leads to: shooting or picking, and the results they bring back.
     */
    public interface OnOkListener {
        /**
         * Of these five methods, this class calls only onVedio() and onPhoto(); the others are
         * left for callers.
         */
        void onCameraSusess();

        void onVedio(String vedioPath);

        void onPhotoSusess(List<String> paths);

        void onPhoto();

        void onVedio();
    }

    public RelativeLayout getRlCancle() {
        return rlCancle;
    }

    public RelativeLayout getRlPick() {
        return rlPick;
    }

    public RelativeLayout getRlTake() {
        return rlTake;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.photo_choose_dialogview;// 返回自定义弹窗的布局
    }

    /**
     * Rethrows the advice's Throwable unchanged. The erased cast lets checked exceptions through
     * although onClick declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
