/*
 * A confirmation dialog for removing a member. It has a fixed title and content text set by the
 * caller. Cancel only closes it, and OK closes it and then calls the OnOkListener if one is set.
 */
package com.fendevik.ouyu.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * Asks whether to remove a member (the name is the content); OK calls the listener and closes.
 */
public class RemoveMemberDialog extends Dialog {

    private TextView tv_content;
    OnOkListener listener;

    public RemoveMemberDialog(Activity activity) {
        super(activity, R.style.loading_dialog);
        setContentView(R.layout.common_dialog_layout);
        ((TextView) findViewById(R.id.tv_tittle)).setText("确定要移除成员");
        // Bound in the constructor, so setContent may be called any time after construction.
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    public void setContent(String msg) {
        tv_content.setText(msg);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {

        void onOk();

    }
}
