package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * Warns before the account is closed. Its left button goes on with the closing (the caller sets
 * what it does); the right one keeps the account and closes the warning.
 */
public class DialogWarnZhuxiao extends Dialog {

    private TextView tv_cancel;

    public DialogWarnZhuxiao(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.common_dialog_layout);
        ((TextView) findViewById(R.id.tv_tittle)).setText("注销账号");
        ((TextView) findViewById(R.id.tv_content)).setText("注销后账号的资料、动态、好友和钱包余额将无法找回，确定要注销吗？");
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setText("仍要注销");
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setText("我再想想");
        tv_ok.setOnClickListener(v -> dismiss());
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }
}
