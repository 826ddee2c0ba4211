/*
 * A dialog in the loading_dialog style that shows the dialog_loginout layout and closes when its
 * tx_ok view is tapped or when the user touches outside it.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fendevik.ouyu.R;

public class LoginOutDialog extends Dialog {

    public LoginOutDialog(Context context) {
        super(context,R.style.loading_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_loginout);
        init();
    }
    private void init(){
        findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
