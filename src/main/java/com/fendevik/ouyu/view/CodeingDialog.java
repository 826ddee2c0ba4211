/*
 * Shows a centered, wrap-content alert dialog built from the dialog_coding layout, whose close
 * image gets a CloseClickListener bound to this dialog. onCreate sets the content view before
 * sizing the window and finding the close view, and finds that view before attaching the listener.
 */
package com.fendevik.ouyu.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fendevik.ouyu.R;

public class CodeingDialog extends AlertDialog {

    private ImageView imclose;
    OnClickListener listener;

    public CodeingDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coding);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        setDialogStartPositon();
        initView();
        initEvent();
    }

    /**
     * 设置弹窗的样式.
     */
    private void setDialogStartPositon() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Copying the current attributes first means only the size and gravity change; a fresh
        // LayoutParams would reset the window's other settings.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 事件处理！.
     */
    private void initEvent() {
        // This relies on initView having already set imclose; otherwise it throws a
        // NullPointerException.
        imclose.setOnClickListener(new CloseClickListener(this));
    }

    private void initView() {
        imclose = (ImageView) findViewById(R.id.im_close);
    }

    /**
     * Returns this so the call can be chained, as in new CodeingDialog(ctx).setOnClickListener(l).
     */
    public CodeingDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
