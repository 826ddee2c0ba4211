/*
 * Reuses common_dialog_layout but hides the main content line, leaving only the title and the
 * second line. Cancel dismisses the dialog, and OK only calls the listener.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * Confirm dialog with a title and a second line (the name it is about); cancel closes it, OK
 * calls the listener.
 */
public class CommonDialog2 extends Dialog {

    private TextView tv_tittle, tv_content2;
    OnOkListener listener;

    public CommonDialog2(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.common_dialog_layout);
        tv_tittle = findViewById(R.id.tv_tittle);
        tv_content2 = findViewById(R.id.tv_content2);
        // The main content line is hidden, so only the title and the second line show.
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        // dismiss() closes the dialog without firing any cancel listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // OK leaves the dialog open unless the listener closes it.
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    public void setTittle2(String msg) {
        tv_tittle.setText(msg);
    }

    public void setContent2(String msg) {
        tv_content2.setVisibility(View.VISIBLE);
        tv_content2.setText(msg);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {

        void onOk();

    }
}
