package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * Two lines, the upper one bold (a name) and the lower one plain (what that person asks), with
 * buttons whose actions the caller sets.
 */
public class CommonShangcuzhongxiaxizhongDialog extends Dialog {

    private TextView tv_cancel, tv_ok;

    public CommonShangcuzhongxiaxizhongDialog(Context context, String top, String bottom) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.common_dialog_layout);
        ((TextView) findViewById(R.id.tv_tittle)).setText(top);
        ((TextView) findViewById(R.id.tv_content)).setText(bottom);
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
