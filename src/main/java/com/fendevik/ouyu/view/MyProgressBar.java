/*
 * A SeekBar whose touch handling can be switched off so the user cannot drag it.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 功能：进度条
 */

public class MyProgressBar extends SeekBar {
    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    //Seekbar 禁止被滑动
    private boolean touch=true;
    /**
     * Defaults to true; passing false makes onTouchEvent return false, so touches neither move the
     * thumb nor get consumed.
     */
    public void setTouch(boolean enble){
        touch=enble;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touch){
            return super.onTouchEvent(event);
        }else {
            return false;
        }
    }
}
