/*
 * Shows a confirm-or-cancel dialog with a title, two message lines and two buttons whose texts and
 * colors callers can change. The constructor inflates the layout and gives each button an
 * anonymous listener. Each click builds a join point and hands a closure to TraceAspect, which
 * leads to onOkClickAroundBody0 or onCancelClickAroundBody0. Ok only notifies OnOkListener and
 * leaves the dialog open, while cancel only dismisses. The setters use views found in init, so
 * they work right after construction.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonDeleteDialog extends Dialog {

    // Join points handed to the analytics aspect for the two button listeners
    private static JoinPoint.StaticPart okClickJoinPoint = null;
    private static JoinPoint.StaticPart cancelClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds two StaticParts, one for each anonymous listener's onClick, once when the class
     * loads.
     */
    private static void initJoinPoints() {
        Factory okFactory = new Factory("CommonDeleteDialog.java", CommonDeleteDialog.class);
        okClickJoinPoint = okFactory.makeSJP("method-execution",
                okFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.CommonDeleteDialog$1",
                        "android.view.View", "v", "", "void"), 51);
        Factory cancelFactory = new Factory("CommonDeleteDialog.java", CommonDeleteDialog.class);
        cancelClickJoinPoint = cancelFactory.makeSJP("method-execution",
                cancelFactory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.CommonDeleteDialog$2",
                        "android.view.View", "v", "", "void"), 60);
    }

    private TextView tv_tittle, tv_content, tv_content2, tv_cancel, tv_ok;
    /**
     * Used only by the ok button; while it is null, ok does nothing.
     */
    OnOkListener listener;
    /**
     * Kept so the color setters can resolve resource ids.
     */
    private Context context;

    /**
     * GONE rather than INVISIBLE, so the first message line takes no space; tv_content2 is
     * untouched.
     */
    public void setTvC() {
        tv_content.setVisibility(View.GONE);
    }

    public CommonDeleteDialog(Context context) {
        // init runs here because every setter uses the views it finds.
        super(context, R.style.loading_dialog);
        init(context);

    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_layoutdelete, null);
        tv_tittle = view.findViewById(R.id.tv_tittle);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content2 = view.findViewById(R.id.tv_content2);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);
        setContentView(view);
        // Touching outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Inside the anonymous class, this is the listener, not the dialog, so the
                    // join point's this and target are the listener, while the closure state
                    // carries CommonDeleteDialog.this.
                    JoinPoint point = Factory.makeJP(okClickJoinPoint, this, this, v);
                    TraceAspect aspect = TraceAspect.aspectOf();
                    Object[] args = {CommonDeleteDialog.this, v, point};
                    aspect.onClick(new CommonDeleteDialogOkClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JoinPoint point = Factory.makeJP(cancelClickJoinPoint, this, this, v);
                    TraceAspect aspect = TraceAspect.aspectOf();
                    Object[] args = {CommonDeleteDialog.this, v, point};
                    // Same flow as the ok button, but the closure leads to
                    // onCancelClickAroundBody0.
                    aspect.onClick(new CommonDeleteDialogCancelClickClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Does not dismiss, so the dialog stays open unless the listener closes it.
     */
    static final void onOkClickAroundBody0(CommonDeleteDialog dialog, View v, JoinPoint point) {
        if (dialog.listener != null) {
            dialog.listener.onOk();
        }
    }

    /**
     * Cancel dismisses without notifying the listener.
     */
    static final void onCancelClickAroundBody0(CommonDeleteDialog dialog, View v, JoinPoint point) {
        dialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable leaves as it is.
        throw (T) thrown;
    }

    public void setTitleShow(boolean isShow) {
        // False uses GONE, so the hidden title takes no space.
        if (isShow) {
            tv_tittle.setVisibility(View.VISIBLE);
        } else {
            tv_tittle.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setTittle, this also makes the title visible, undoing setTitleShow(false).
     */
    public void setTittle2(String msg) {
        tv_tittle.setVisibility(View.VISIBLE);
        tv_tittle.setText(msg);
    }

    public void setTittle(String msg) {
        tv_tittle.setText(msg);
    }

    /**
     * Also makes the second line visible; setContent leaves visibility as it is.
     */
    public void setContent2(String msg) {
        tv_content2.setVisibility(View.VISIBLE);
        tv_content2.setText(msg);
    }

    public void setContent(String msg) {
        tv_content.setText(msg);
    }

    public void setCancel(String msg) {
        tv_cancel.setText(msg);
    }

    public void setOk(String msg) {
        tv_ok.setText(msg);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    /**
     * The left button is the cancel button, so this has the same effect as setCancel.
     */
    public void setLeftBtnText(String txt) {
        tv_cancel.setText(txt);
    }

    /**
     * The right button is the ok button, so this has the same effect as setOk.
     */
    public void setRightBtnText(String txt) {
        tv_ok.setText(txt);
    }

    /**
     * color is first treated as a color resource id; a value that names no resource makes getColor
     * throw, and the catch applies it as a literal color.
     */
    public void setLeftBtnTextColor(int color) {
        try {
            tv_cancel.setTextColor(context.getResources().getColor(color));
        } catch (Exception e) {
            tv_cancel.setTextColor(color);
        }
    }

    /**
     * Same resource-then-literal rule as setLeftBtnTextColor, applied to the ok button.
     */
    public void setRightBtnTextColor(int color) {
        try {
            tv_ok.setTextColor(context.getResources().getColor(color));
        } catch (Exception e) {
            tv_ok.setTextColor(color);
        }
    }

    /**
     * Gives callers direct access to the buttons for changes the setters do not cover.
     */
    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }

    /**
     * Called with no arguments when ok is tapped; the dialog stays open afterwards.
     */
    public interface OnOkListener {

        void onOk();

    }
}
