/*
 * Shows a dialog in the loading_dialog2 style, built from timeadd_dialog_layout, that writes the
 * given text into tx_price and closes when the close icon or the area outside it is touched. The
 * rl_userzuanshi row is exposed through a getter so a caller can attach its own click handling.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class UserTimeAddDialog extends Dialog {
    private Context context;
    public RelativeLayout getRl_userzuanshi() {
        return rl_userzuanshi;
    }

    RelativeLayout rl_userzuanshi;
    TextView tx_price;
    ImageView iv_close;
    private String jg;

    /**
     * The number of time cards the dialog was given, "" when it is not known.
     */
    public String getCount() {
        return jg;
    }
    public UserTimeAddDialog(Context ctx,String jg) {
        super(ctx, R.style.loading_dialog2);
        this.jg=jg ;
        init(ctx);
    }

    private void init( Context ctx) {
         this.context =ctx;
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.timeadd_dialog_layout, null, false);
        setContentView(inflate);
        setCanceledOnTouchOutside(true);
        rl_userzuanshi=inflate.findViewById(R.id.rl_userzuanshi);
        iv_close=inflate.findViewById(R.id.iv_close);
        tx_price=inflate.findViewById(R.id.tx_price);
        // A null or empty jg leaves the layout's own text in tx_price, while getCount still
        // returns jg unchanged.
        if (!TextUtils.isEmpty(jg)){
            tx_price.setText(jg);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });


    }

}
