/*
 * Shows one line of text in common_dialog_layout with the title hidden. The caller gets both
 * buttons through the getters and attaches their actions.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * A one-line question with cancel and OK; the caller sets what both buttons do.
 */
public class CommonJustOneDialog extends Dialog {

    private TextView tv_cancel, tv_ok;

    public CommonJustOneDialog(Context context, String content) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.common_dialog_layout);
        findViewById(R.id.tv_tittle).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // No click listeners are set here, so the buttons do nothing until the caller adds some.
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }
}
