package com.fendevik.ouyu.qiaoyu.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Danmu strip of the group map: each added line becomes a TextView that runs from the right edge
 * to the left across one of a few lanes. Child views stay in the order they were added, so
 * getmChildView().get(i) is the i-th added line.
 */
public class BarrageView extends RelativeLayout {
    private static final int LANES = 4;
    private static final long DURATION = 8000;

    private final List<View> mChildView = new ArrayList<>();
    private final Random random = new Random();

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<View> getmChildView() {
        return mChildView;
    }

    public void addBarrageItemView(Context context, String text) throws InterruptedException {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setSingleLine(true);
        tv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int laneHeight = Math.max(tv.getMeasuredHeight(), getHeight() / LANES);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = random.nextInt(LANES) * laneHeight;
        addView(tv, lp);
        mChildView.add(tv);
        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, "translationX", getWidth(), -tv.getMeasuredWidth());
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(DURATION);
        anim.start();
    }
}
