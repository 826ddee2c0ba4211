/*
 * A bottom popup for typing one tag. As the user types, it shows the length of the trimmed text
 * and enables the confirm button only while that text is non-empty. A tap on confirm closes the
 * popup and then passes the trimmed text to the listener given through setOnOkListener.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 标签输入弹窗
 */

public class TagInoutPopup extends BottomPopupView {
    /**
     * Receiver of the confirmed text, called from ConfirmClickListener with the same trimmed
     * string the counter measures.
     */
    OnOkListener listener;
    EditText et_tag;
    private TextView tv_confirm;
    private TextView tv_length;
    private Context context;
    public TagInoutPopup(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // These views come from the layout returned by getImplLayoutId, so they can only be looked
        // up here, not in the constructor.
        et_tag = findViewById(R.id.et_tag);
        tv_length = findViewById(R.id.tv_length);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new ConfirmClickListener());


        et_tag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming first means spaces alone count as empty. For example, "ab " shows 2
                // with confirm enabled, while "   " shows 0 with confirm disabled and greyed.
                String Trim = s.toString().trim();
                if (!TextUtils.isEmpty(Trim)) {
                    tv_length.setText(Trim.length() + "");
                    tv_confirm.setTextColor(getResources().getColor(R.color.application_theme_blue));
                    tv_confirm.setEnabled(true);
                }else {
                    tv_length.setText("0");
                    tv_confirm.setTextColor(getResources().getColor(R.color.home_item_color));
                    tv_confirm.setEnabled(false);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tag_input_dialog_layout;
    }

    public OnOkListener getListener() {
        return listener;
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {
        void onOk(String msg);
    }
    /**
     * Bound to tv_confirm in initPopupContent, so it only fires while the trimmed text is
     * non-empty.
     */
    class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The EditText keeps its content after dismiss(), so reading it on the next line still
            // gets what was typed.
            dismiss();
            listener.onOk(et_tag.getText().toString().trim());
        }
    }
}
