/*
 * Loading dialog that inflates an image and a message view, loads the loadingall drawable into the
 * image with Glide, and shows the constructor's title as the message. Tapping outside the dialog
 * closes it.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fendevik.ouyu.R;

public class LodingDialog extends Dialog {
    private Context context;
    private String title;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tx_msg)
    TextView txMsg;
    public LodingDialog(Context context, String title) {
        super(context, R.style.loading_dialog2);
        // Assigned before init, which shows it in txMsg.
        this.title = title;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_all_dialog, null);

        // Views are found on the inflated root before setContentView attaches it to the dialog.
        iv = view.findViewById(R.id.iv);
        txMsg = view.findViewById(R.id.tx_msg);
        Glide.with(context).load(R.drawable.loadingall).into(iv);
        txMsg.setText(title);
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
