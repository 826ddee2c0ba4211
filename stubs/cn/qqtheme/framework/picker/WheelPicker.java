/*
 * Stand-in for AndroidPicker 1.5 (not served): a dialog at the bottom of the activity with a top
 * bar (the given header view, or cancel and confirm) above the picker's wheels. The wheels are
 * framework NumberPickers; colours and sizes apply where those allow it (Android 10 on).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private View headerView;
    private boolean canceledOnTouchOutside = true;
    private int topHeight = 40;
    private int topLineColor = 0xFFDDDDDD;
    private int topLineHeight = 1;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize;
    private int submitTextColor = Color.BLACK;
    private int submitTextSize;
    private int contentLeftRight;
    private int contentTopBottom;
    protected boolean cycleDisable = true;
    protected int textColorFocus = Color.BLACK;
    protected int textSize;
    protected int labelTextColor = Color.BLACK;
    protected int itemWidth;
    protected WheelView.DividerConfig dividerConfig;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** The wheels, built when the dialog is first shown. */
    protected abstract View makeCenterView();

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        canceledOnTouchOutside = canceled;
    }

    public void setTopHeight(int dp) {
        topHeight = dp;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineHeight(int px) {
        topLineHeight = px;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        contentLeftRight = leftRight;
        contentTopBottom = topBottom;
    }

    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        dividerConfig = config;
    }

    /** The wheels' dividers span the whole width here. */
    public void setDividerRatio(float ratio) {
    }

    public void setItemWidth(int px) {
        itemWidth = px;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    /**
     * In this stub the normal colour is ignored and only the focused colour reaches the wheels;
     * AndroidPicker stores both colours and uses the normal one for the items that are not
     * selected.
     */
    public void setTextColor(int focus, int normal) {
        textColorFocus = focus;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.addView(headerView != null ? headerView : makeTopBar());
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topLineHeight));
            View center = makeCenterView();
            center.setPadding(contentLeftRight, contentTopBottom, contentLeftRight, contentTopBottom);
            root.addView(center);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeTopBar() {
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int height = (int) (topHeight * activity.getResources().getDisplayMetrics().density);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView cancel = barButton("取消", cancelTextColor, cancelTextSize);
        TextView submit = barButton("确定", submitTextColor, submitTextSize);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        cancel.setOnClickListener(close);
        // In this stub confirm only dismisses, just like cancel; AndroidPicker's confirm also runs
        // the picker's submit step, which reports the picked value to its listener.
        submit.setOnClickListener(close);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        submit.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        return bar;
    }

    private TextView barButton(String text, int color, int sp) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        if (sp > 0) {
            button.setTextSize(sp);
        }
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(30, 0, 30, 0);
        return button;
    }

    /** A wheel styled as the setters asked. */
    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorFocus);
            if (textSize > 0) {
                wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
            }
            if (dividerConfig != null) {
                wheel.setSelectionDividerHeight(Math.max(1, (int) dividerConfig.getThick()));
            }
        }
        return wheel;
    }

    protected TextView makeLabel(String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(labelTextColor);
        return label;
    }
}
