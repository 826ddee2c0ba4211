package com.fendevik.ouyu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose programmatic page changes jump straight to the page, without the scrolling
 * animation (a swipe still pages).
 */
public class MyViewPager_NoScroll extends ViewPager {

    public MyViewPager_NoScroll(Context context) {
        super(context);
    }

    public MyViewPager_NoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
