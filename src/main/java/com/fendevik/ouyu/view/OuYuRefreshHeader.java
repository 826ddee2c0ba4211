/*
 * Lays out a spinner beside a label in code and switches them as the refresh layout reports
 * progress. onStartAnimator shows the spinner and the refreshing text, and onFinish hides the
 * spinner and shows the result.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's pull-to-refresh header: a spinner with a line saying whether it is refreshing, done
 * or failed.
 */
public class OuYuRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * How long the result line stays before the header hides.
     */
    private static final int FINISH_DELAY = 500;

    private final ProgressBar progress;
    private final TextView text;

    public OuYuRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp converted to pixels: at density 3 that is 36 px, giving 36 px of vertical padding
        // and a 72 by 72 px spinner.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(pad * 2, pad * 2));
        text = new TextView(context);
        text.setPadding(pad, 0, 0, 0);
        text.setText("下拉刷新");
        addView(text);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        // Made visible again because the previous onFinish hid it.
        progress.setVisibility(VISIBLE);
        text.setText("正在刷新...");
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Hidden so that only the result line shows during the delay.
        progress.setVisibility(GONE);
        text.setText(success ? "刷新完成" : "刷新失败");
        return FINISH_DELAY;
    }
}
