/*
 * Shows two tappable options in a popup anchored to another view and reports which one was tapped.
 * Texts, colours and the chosen position may be set before or after the popup builds its views:
 * each setter stores its value, and init() and paint() apply whatever is stored once tx1 and tx2
 * exist. A tap marks that option, calls the OnOkListener and IClickPosition if they are set, then
 * dismisses the popup.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * A two-option popup attached under a view (public / only me, hot / new, map / list). Tapping an
 * option reports it and closes the popup; the chosen option is drawn in the select colour.
 */
public class RecommendDialog extends AttachPopupView {

    private TextView tx1, tx2;
    private String text1, text2;
    private Integer normalColor, selectColor;
    /**
     * -1 means no option is chosen, so paint() draws both options in the normal colour.
     */
    private int selected = -1;
    private OnOkListener listener;
    /**
     * Told the position (0 or 1) of the option tapped.
     */
    public IClickPosition iClickPosition;

    public RecommendDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recommend;
    }

    @Override
    protected void init() {
        super.init();
        tx1 = findViewById(R.id.tx1);
        tx2 = findViewById(R.id.tx2);
        // setSort may have run before the views existed, so its stored texts are applied here.
        if (text1 != null) {
            tx1.setText(text1);
            tx2.setText(text2);
        }
        paint();
        tx1.setOnClickListener(v -> choose(0));
        tx2.setOnClickListener(v -> choose(1));
    }

    /**
     * Position 0 calls onS and position 1 calls onP. The colour changes before the listeners run,
     * and the popup closes last.
     */
    private void choose(int position) {
        selectPosition(position);
        if (listener != null) {
            if (position == 0) {
                listener.onS();
            } else {
                listener.onP();
            }
        }
        if (iClickPosition != null) {
            iClickPosition.click(position);
        }
        dismiss();
    }

    private void paint() {
        // Skips until the views are bound and both colour resources are set, since the setters may
        // be called in any order.
        if (tx1 == null || normalColor == null || selectColor == null) {
            return;
        }
        int normal = getResources().getColor(normalColor);
        int select = getResources().getColor(selectColor);
        tx1.setTextColor(selected == 0 ? select : normal);
        tx2.setTextColor(selected == 1 ? select : normal);
    }

    public void setSort(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
        if (tx1 != null) {
            tx1.setText(text1);
            tx2.setText(text2);
        }
    }

    /**
     * Colour resource of the options not chosen.
     */
    public void colorNormal(int color) {
        normalColor = color;
        paint();
    }

    public void colorSelect(int color) {
        selectColor = color;
        paint();
    }

    public void selectPosition(int position) {
        selected = position;
        paint();
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public TextView getTx1() {
        return tx1;
    }

    public TextView getTx2() {
        return tx2;
    }

    public interface OnOkListener {

        void onS();

        void onP();
    }

    public interface IClickPosition {

        void click(int position);
    }
}
