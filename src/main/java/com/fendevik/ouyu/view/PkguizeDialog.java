/*
 * Shows a centered dialog that inflates dialog_pkguize and binds three text views with
 * ButterKnife; touching outside does not close it. The dialog sets no text itself. Only txZdl is
 * reachable from outside, through getTxZdl.
 */
package com.fendevik.ouyu.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;

public class PkguizeDialog extends AlertDialog {
    @BindView(R.id.tx_time)
    TextView txTime;
    @BindView(R.id.tx_tprs)
    TextView txTprs;
    @BindView(R.id.tx_zdl)
    TextView txZdl;

    /**
     * No views are bound yet; they are bound in onCreate, which runs on the first show.
     */
    public PkguizeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pkguize);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setDialogStartPositon();
        initView();
        initEvent();
    }

    /**
     * Keeps the style's other window attributes and overrides only width, height and gravity.
     */
    private void setDialogStartPositon() {

        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        Window window = getWindow();
        attributes.copyFrom(window.getAttributes());
        // 设置 宽高
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置 开始位置 居中
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * Returns null until onCreate has run, so callers should set text after show().
     */
    public TextView getTxZdl() {
        return txZdl;
    }

    private void initEvent() {

    }

    private void initView() {

    }

}
