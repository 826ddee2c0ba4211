/*
 * Shows a centered dialog with a user's avatar and nickname, both passed to the constructor and
 * drawn once the dialog is created. onCreate inflates the layout, binds the views through
 * ButterKnife, centers the window at wrap-content size, and wires the close area to a listener
 * that dismisses the dialog. Only then does it fill in the image and name, because the bound
 * fields are null before binding. dismissBottom and the getters rely on the same bound views, so
 * they should only be used after show() has run onCreate.
 */
package com.fendevik.ouyu.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeNameAndHeadIconDialog extends AlertDialog {

    @BindView(R.id.cv_head)
    CircleImageView cvHead;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tx_zsprice)
    TextView txZsprice;
    @BindView(R.id.rl_dochange)
    RelativeLayout rlDochange;
    @BindView(R.id.tx_share)
    TextView txShare;
    @BindView(R.id.rl_close)
    RelativeLayout rlColose;
    private Context context;
    private String nick;
    private String headurl;

    public ChangeNameAndHeadIconDialog(Context context, String nick, String headurl) {
        // R.style.CustomDialog supplies the window theme; the context is kept separately for Glide
        // in setData.
        super(context, R.style.CustomDialog);
        this.nick = nick;
        this.headurl = headurl;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changnameandhead);
        ButterKnife.bind(this);
        // Taps outside do not close the dialog, so the close area wired in initEvent is the
        // on-screen way to dismiss it.
        setCanceledOnTouchOutside(false);
        setDialogStartPositon();
        initView();
        initEvent();
        setData();
    }

    private void setData() {
        // headurl is handed to Glide as is and loaded asynchronously into the circular view.
        Glide.with(context).load(headurl).into(cvHead);
        txName.setText(nick);
    }

    /**
     * Dialog的出场位置
     */
    private void setDialogStartPositon() {
        // The window's current attributes are copied first so that only size and gravity change,
        // and flags set by the theme are kept.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Uses GONE so the change area and share text take no layout space. Both views must already be
     * bound, so call this after show().
     */
    public void dismissBottom() {
        rlDochange.setVisibility(View.GONE);
        txShare.setVisibility(View.GONE);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // The listener holds this dialog and dismisses it after the click has passed through the
        // tracing aspect.
        rlColose.setOnClickListener(new ChangeNameDismissClickListener(this));
    }

    private void initView() {
    }

    public CircleImageView getCvHead() {
        return cvHead;
    }

    public TextView getTxName() {
        return txName;
    }

    public TextView getTxShare() {
        return txShare;
    }

    public TextView getTxZsprice() {
        return txZsprice;
    }

    public RelativeLayout getRlDochange() {
        return rlDochange;
    }
}
