package com.fendevik.ouyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its current page: each time it measures, it measures the view of the
 * fragment its adapter gives for the current item, so a page set before any listener was added,
 * or a list that arrives later, sizes it too (unless its height is fixed).
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept for its callers: the pages are measured afresh each time, so there is nothing to keep.
     */
    public void initIndexList(int count) {
    }

    /**
     * Sizes the pager again to page position, the one just selected and so the current item; a
     * fixed height set after this call stands.
     */
    public void updateHeight(int position) {
        if (getLayoutParams() != null) {
            getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the pages; then the current one is measured at its full height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = getAdapter() instanceof FragmentPagerAdapter && getCurrentItem() < getAdapter().getCount()
                ? ((FragmentPagerAdapter) getAdapter()).getItem(getCurrentItem()).getView() : null;
        if (page != null && page.getParent() == this && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
