/*
 * A bottom popup with two wheel pickers side by side, filled from the left and right lists given
 * to the constructor. initView looks up the views, styles both wheels the same way through
 * initWheel, and wires the buttons: rl1 only closes, while rl2 and the save button both run
 * finish. finish reads each wheel's current position, looks up the entries at those positions, and
 * passes both strings and both positions to the listener before closing.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 双列滚轮选择弹窗
 */
public class TwoSelectDialog extends BottomPopupView implements View.OnClickListener {

    @BindView(R.id.wheelleft)
    WheelPicker wheelleft;
    @BindView(R.id.wheelright)
    WheelPicker wheelright;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tx_title)
    TextView txTitle;
     /**
      * Held by reference and read again in finish, so the positions index the same lists the
      * wheels were given.
      */
     List<String> datasleft;
     List<String> datasright;

    public TwoSelectDialog(Context context,List<String> datasleft, List<String> datasright) {
        super(context);
        this.datasleft = datasleft;
        this.datasright = datasright;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
    }

    private void initView() {
        wheelleft = findViewById(R.id.wheelleft);
        wheelright = findViewById(R.id.wheelright);
        rl1 = findViewById(R.id.rl_1);
        rl2 = findViewById(R.id.rl_2);
        tvSave = findViewById(R.id.tv_save);
        txTitle = findViewById(R.id.tx_title);

        // The lists come from the constructor, so they are set before this first use.
        initWheel(wheelleft,datasleft);
        initWheel(wheelright,datasright);

        rl1.setOnClickListener(v -> dismiss());
        rl2.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(v -> finish());
    }

    /**
     * Hands both chosen entries and their positions to the listener, then closes.
     */
    private void finish() {
        // For example, with left [a, b, c] on b and right [x, y] on y, the listener gets b, y and
        // {1, 1}.
        int left = wheelleft.getCurrentItemPosition();
        int right = wheelright.getCurrentItemPosition();
        // Without a listener the choice is dropped, but the popup still closes.
        if (onFinishLister != null) {
            onFinishLister.OnFinish(datasleft.get(left), datasright.get(right), new int[]{left, right});
        }
        dismiss();
    }

    OnFinishLister onFinishLister;

    /**
     * Lets the listener close the dialog when the choice changes nothing.
     */
    public final OnSelectResult onSelectResult = this::dismiss;

    public void setOnFinishLister(OnFinishLister onFinishLister) {
        this.onFinishLister = onFinishLister;
    }

    /**
     * Needs txTitle, so it only works after initView has run.
     */
    public void setTitle(String title) {
        txTitle.setText(title);
    }

    public interface OnFinishLister {
        void OnFinish(String left, String right, int[] location);
    }

    public interface OnSelectResult {
        void onCancle();
    }

    /**
     * Both wheels show five rows on a curved face, with the selected row in a darker text colour
     * than the rest. The data is set last, after the styling.
     */
    private void initWheel(WheelPicker wheel,List<String> datas) {

        wheel.setAtmospheric(true);
        wheel.setCurved(true);
        wheel.setIndicatorColor(Color.parseColor("#ff0000"));
        wheel.setVisibleItemCount(5);

        wheel.setItemTextColor(Color.parseColor("#999999"));
        wheel.setSelectedItemTextColor(Color.parseColor("#333333"));
        wheel.setItemTextSize(50);
        wheel.setMinimumHeight(480);
        wheel.setTextAlignment(2);
        wheel.setData(datas);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.two_select_dialog_layout;
    }

    public TextView getTxTitle() {
        return txTitle;
    }

    public TextView getTvSave() {
        return tvSave;
    }

    public RelativeLayout getRl1() {
        return rl1;
    }

    public RelativeLayout getRl2() {
        return rl2;
    }

    public WheelPicker getWheelleft() {
        return wheelleft;
    }

    public WheelPicker getWheelright() {
        return wheelright;
    }

    @Override
    public void onClick(View v) {

    }
}
