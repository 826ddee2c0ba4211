/*
 * Dialog in the loading_dialog style that inflates its own content. It wires the back text to an
 * OK listener and the close icon to a dismiss listener. A touch outside the dialog cancels it.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class BindPhoneNumSuccessDialog extends Dialog {

    private Context context;
    private ImageView iv_close;
    private TextView tv_back;
    /**
     * Read directly by BindPhoneOkClickListener. If it is still null when the back text is tapped,
     * the tap does nothing and the dialog stays open.
     */
    OnOkListener listener;
    public BindPhoneNumSuccessDialog(Context context) {
        super(context, R.style.loading_dialog);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.bind_phone_num_success_dialog_layout, null);
        iv_close = v.findViewById(R.id.iv_close);
        tv_back = v.findViewById(R.id.tv_back);
        setContentView(v);
        setCanceledOnTouchOutside(true);
        tv_back.setOnClickListener(new BindPhoneOkClickListener(this));
        iv_close.setOnClickListener(new BindPhoneCloseClickListener(this));
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {
        void onOk();

    }
}
