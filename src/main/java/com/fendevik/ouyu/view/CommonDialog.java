/*
 * Builds a confirm dialog from common_dialog_layout with a title, two text lines and two buttons.
 * Setters change texts, visibility and button colours after construction. Cancel closes the
 * dialog, while OK only calls the OnOkListener and leaves the dialog open. Button colours go
 * through colorOf, which accepts either a resource id or a colour value.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

/**
 * The app's confirm dialog: an optional title, one or two lines of text, a cancel button that
 * closes it and an OK button that calls the listener (the listener closes it when it should go).
 */
public class CommonDialog extends Dialog {

    private TextView tv_tittle, tv_content, tv_content2, tv_cancel, tv_ok;
    OnOkListener listener;
    /**
     * Kept to resolve colour resources in colorOf.
     */
    private Context context;

    public CommonDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null);
        tv_tittle = view.findViewById(R.id.tv_tittle);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content2 = view.findViewById(R.id.tv_content2);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);
        setContentView(view);
        // A tap outside the dialog cancels it, just like the cancel button.
        setCanceledOnTouchOutside(true);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does not close the dialog; the listener decides whether to dismiss it.
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also notifies any cancel listener before dismissing, unlike a plain
                // dismiss().
                cancel();
            }
        });
    }

    public void setTitleShow(boolean isShow) {
        tv_tittle.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTittle2(String msg) {
        // Setting a title always shows it, even after setTitleShow(false).
        tv_tittle.setVisibility(View.VISIBLE);
        tv_tittle.setText(msg);
    }

    public void setContent(String msg) {
        tv_content.setText(msg);
    }

    public void setContent2(String msg) {
        // The second line becomes visible only once text is set for it.
        tv_content2.setVisibility(View.VISIBLE);
        tv_content2.setText(msg);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public void setLeftBtnText(String txt) {
        tv_cancel.setText(txt);
    }

    public void setRightBtnText(String txt) {
        tv_ok.setText(txt);
    }

    /**
     * color is first tried as a colour resource id, else used as the colour itself.
     */
    public void setLeftBtnTextColor(int color) {
        tv_cancel.setTextColor(colorOf(color));
    }

    public void setRightBtnTextColor(int color) {
        tv_ok.setTextColor(colorOf(color));
    }

    private int colorOf(int color) {
        try {
            // getColor throws for an id that is not a resource. The int is then used as an ARGB
            // value, so 0xFFFF0000 gives red.
            return context.getResources().getColor(color);
        } catch (Exception e) {
            return color;
        }
    }

    /**
     * Callers can replace the button's text or click handling directly.
     */
    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }

    public interface OnOkListener {

        void onOk();

    }
}
