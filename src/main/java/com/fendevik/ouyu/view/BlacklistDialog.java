/*
 * Two-button confirmation dialog with a title and two content lines whose text, visibility and
 * colours callers set after construction. The right button reports to an OnOkListener through
 * BlacklistOkClickListener without closing the dialog. The left button dismisses it through
 * BlacklistCancelClickListener, and a touch outside cancels it.
 */
package com.fendevik.ouyu.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.R;

public class BlacklistDialog extends Dialog {
    private TextView tv_cancel,tv_ok,tv_content,tv_tittle,tv_content2;

    private Context context;
    /**
     * Package-private so that BlacklistOkClickListener can read it; null means an OK click does
     * nothing.
     */
    OnOkListener listener;

    public BlacklistDialog(Context context) {
        super(context, R.style.loading_dialog);
        init(context);
    }

    public void setTvC(){
        // Hides the first content line; setConentColor makes it visible again.
        tv_content.setVisibility(View.GONE);
    }

    private void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_blacklist, null);
        tv_tittle=v.findViewById(R.id.tv_tittle);
        tv_content=v.findViewById(R.id.tv_content);
        tv_content2=v.findViewById(R.id.tv_content2);
        tv_cancel=v.findViewById(R.id.tv_cancel);
        tv_ok=v.findViewById(R.id.tv_ok);
        setContentView(v);
        setCanceledOnTouchOutside(true);
        tv_ok.setOnClickListener(new BlacklistOkClickListener(this));
        tv_cancel.setOnClickListener(new BlacklistCancelClickListener(this));

    }
    public void setTitleShow(boolean b){
        if (b){
        tv_tittle.setVisibility(View.VISIBLE);
    }else {
        tv_tittle.setVisibility(View.GONE);
    }
    }

    public void setTittle(String tittle) {
        tv_tittle.setText(tittle);

    }

    public void setTittle(Spanned tittle) {
        tv_tittle.setText(tittle);
    }

    public void setContent2(String content2) {
        // Both setContent2 overloads also make the second content line visible, whatever state the
        // layout gave it.
        tv_content2.setVisibility(View.VISIBLE);
        tv_content2.setText(content2);
    }

    public void setContent2(Spanned content2) {
        tv_content2.setVisibility(View.VISIBLE);
        tv_content2.setText(content2);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }
    public void setConentColor(String color) {
        tv_content.setVisibility(View.VISIBLE);
        // The colour string goes through Color.parseColor, for example "#FF999999". A malformed
        // string throws IllegalArgumentException before the colour changes, although the line has
        // already been made visible.
        tv_content.setTextColor(Color.parseColor(color));
    }
    public void setCancel(String cancel) {
        tv_cancel.setText(cancel);
    }
    public void setOk(String ok) {
        tv_ok.setText(ok);
    }

    public void setOkText(String name) {
        tv_ok.setText(name);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public void setLeftBtnText(String text) {
        tv_cancel.setText(text);
    }

    public void setRightBtnText(String text) {
        tv_ok.setText(text);
    }

    public void setLeftBtnTextColor(int color) {
        try {
            // The int is first treated as a colour resource id. If that lookup throws, as for a
            // plain ARGB value such as 0xFF333333, the int is used as the colour itself.
            tv_cancel.setTextColor(context.getResources().getColor(color));
        }catch (Exception e){
            tv_cancel.setTextColor(color);
        }
    }
    public void setRightBtnTextColor(int color) {
        try {
            // Same fallback as setLeftBtnTextColor, applied to the right button.
            tv_ok.setTextColor(context.getResources().getColor(color));
        }catch (Exception e){
            tv_ok.setTextColor(color);
        }
    }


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
