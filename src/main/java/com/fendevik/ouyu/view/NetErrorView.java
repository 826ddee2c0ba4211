package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fendevik.ouyu.R;

/**
 * Shown in place of a page whose data could not be loaded; its button loads the page again.
 */
public class NetErrorView extends RelativeLayout {

    private final Button btnReload;

    public NetErrorView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_net_error, this, true);
        btnReload = findViewById(R.id.btn_reload);
    }

    public Button getBtnReload() {
        return btnReload;
    }
}
