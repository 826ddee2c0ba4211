/*
 * Shows a fixed password-set message with a single OK button that forwards to the listener.
 */
package com.fendevik.ouyu.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * Tells that the password was set; its one button calls the listener.
 */
public class CreatePWDSuccessDialog extends Dialog {

    OnOkListener listener;

    public CreatePWDSuccessDialog(Activity activity) {
        super(activity, R.style.loading_dialog);
        setContentView(R.layout.common_dialog_layout);
        // Neither back nor an outside tap closes it, so the user can leave only through OK, and
        // the listener must dismiss the dialog.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_tittle)).setText("设置成功");
        ((TextView) findViewById(R.id.tv_content)).setText("密码设置成功，可使用密码登录");
        // The cancel button is hidden, leaving OK as the only action.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {

        void onOk();

    }
}
