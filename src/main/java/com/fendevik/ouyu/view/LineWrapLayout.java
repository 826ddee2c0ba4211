/*
 * ViewGroup that places children left to right and wraps to a new line when the next child no
 * longer fits. Each child's footprint is its size plus its margins plus a fixed gap (magin).
 * onMeasure sums the line heights and takes the widest line as its size for non-exact specs.
 * onLayout redoes the wrapping, stores each line's children in mAllChildViews and its height in
 * mLineHeight, then positions the children line by line. setData inserts 添加 texts or item_hobby
 * views, and setCategoryData appends one text per string that reports the tapped string through
 * OnCategoryItemClickListener.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class LineWrapLayout extends ViewGroup {
    /**
     * Gap in pixels added to every child's footprint in both directions. It is read from the
     * styleable and defaults to 20.
     */
    private int magin = 20;
    /**
     * Scratch state, rebuilt from scratch on every onLayout pass together with mLineHeight.
     */
    private List<List<View>> mAllChildViews = new ArrayList<>();
    private List<Integer> mLineHeight = new ArrayList<>();
    /**
     * Background for the 添加 text created by setData when data is empty. 0 means no background is
     * set.
     */
    private int bgId = 0;

    private Context context;
    private OnItemClickListener clickListener;
    /**
     * Package-private so LineWrapLayoutCategoryClickListener can read it when a category is
     * clicked.
     */
    OnCategoryItemClickListener categoryClickListener;
    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        // Indexes 0 and 1 are positions in the linewarplayout styleable. Changing that styleable's
        // attribute order would change which value each read gets.
        TypedArray typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.linewarplayout);
        magin = typedAttrs.getInt(1, 20);
        bgId = typedAttrs.getResourceId(0, R.drawable.text_view_bg_gray);
        typedAttrs.recycle();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener;
    }

    public void setOnCategoryItemClickListener(OnCategoryItemClickListener listener){
        this.categoryClickListener = listener;
    }

    public interface OnItemClickListener{
        void onClick(View view);
    }
    public interface OnCategoryItemClickListener{
        void onClick(View view, String categoryId);
    }
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get MarginLayoutParams. The casts in onMeasure and
        // onLayout depend on every child having them.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //对wrap_content的情况适配
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();

        int lineWidth = 0;
        int lineHeight = 0;

        int width = 0;//自己测量
        int height = 0;//自己测量

        for (int i = 0; i < childCount; i++) {//测量一行的宽高
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp= (MarginLayoutParams)child.getLayoutParams();

            // Footprint equals measured size plus gap plus margins, the same sum onLayout uses
            // when it groups children into lines.
            int childWidth = child.getMeasuredWidth() + magin + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + magin + lp.topMargin + lp.bottomMargin;

            //判断是否需要换行
            if (lineWidth + childWidth <= sizeWidth) {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            } else {
                // Example with a width of 300 and footprints of 120 each: the first two children
                // fill 240. A third would reach 360, so the 240 line is closed and the third
                // starts a new line at 120.
                width = Math.max(lineWidth, width);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            }
            // The else branch never closes the last line, so it is closed here. With no children
            // the loop doesn't run and both sizes stay 0.
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        //判断特定模式
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mAllChildViews.clear();
        mLineHeight.clear();

        // Line breaks here use the laid-out width rather than the measure spec that onMeasure
        // used.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineView = new ArrayList<>();
        int cCount = getChildCount();
        //分别遍历每个子view，使用左边位，上边位，右边位，下边位
        for (int i = 0; i < cCount; i++) {
            View childAt = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) childAt.getLayoutParams();
            int childWidth = childAt.getMeasuredWidth();
            int childHeight = childAt.getMeasuredHeight();
            if ((childWidth + magin + lp.leftMargin + lp.rightMargin) + lineWidth <= width) {
                lineWidth = lineWidth + (childWidth + magin + lp.rightMargin + lp.leftMargin);
                lineHeight = Math.max(lineHeight, childHeight + magin + lp.topMargin + lp.bottomMargin);
                lineView.add(childAt);
            } else {
                // If the first child alone is wider than the layout, this closes an empty line of
                // height 0 before it, which adds no vertical space.
                mLineHeight.add(lineHeight);
                mAllChildViews.add(lineView);
                lineWidth = childWidth + magin + lp.leftMargin + lp.rightMargin;
                lineHeight = childHeight + magin + lp.topMargin + lp.bottomMargin;
                lineView = new ArrayList<>();
                lineView.add(childAt);
            }
        }
        // Closes the last line. With no children this adds one empty line of height 0.
        mLineHeight.add(lineHeight);
        mAllChildViews.add(lineView);
        int left = 0;
        int top = 0;
        int lineNum = mAllChildViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineView = mAllChildViews.get(i);
            lineHeight = mLineHeight.get(i);
            for (int j = 0; j < lineView.size(); j++) {
                View childAt = lineView.get(j);
                MarginLayoutParams lp = (MarginLayoutParams) childAt.getLayoutParams();
                // The gap and left margin sit to the left of each child. Vertically only the top
                // margin offsets the child, so the gap and bottom margin, which are counted in the
                // line height, end up below it.
                int cl = left + magin + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + childAt.getMeasuredWidth();
                int cb = ct + childAt.getMeasuredHeight();
                childAt.layout(cl, ct, cr, cb);
                // Advances by the same footprint used for grouping, so x positions match line
                // membership.
                left += childAt.getMeasuredWidth() + lp.rightMargin + lp.leftMargin + magin;
            }
            // The next line starts at the left edge and moves down by the current line's height,
            // which is its tallest footprint.
            left = 0;
            top += lineHeight;
        }

    }

    /**
     * With non-empty data, type 0 inserts another 添加 text at index 1, and any other type inserts
     * an item_hobby view holding data just before the last child. With null or empty data, a 添加
     * text using bgId goes in at index 0. When the layout has no children, index getChildCount() -
     * 1 is -1, which appends.
     */
    public void setData(String data, int type){
        if (data != null && !data.equals("")) {
            if (type == 0) {//添加
                TextView textView = new TextView(context);
                textView.setFocusable(true);
                textView.setClickable(true);
                textView.setTextColor(Color.parseColor("#f9be00"));
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(  DensityUtils.dp2px(context, 10),  DensityUtils.dp2px(context, 5),
                        DensityUtils.dp2px(context, 10),  DensityUtils.dp2px(context, 5));
                textView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Reacts on ACTION_DOWN and consumes every event, so clickListener fires
                        // at touch-down rather than on release. setOnItemClickListener must have
                        // been called beforehand.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            clickListener.onClick(v);
                        }
                        return true;
                    }
                });
                textView.setText("添加");
                addView(textView, 1);
            } else {
                View view = View.inflate(context, R.layout.item_hobby, null);
                TextView tv_hobby = view.findViewById(R.id.tv_hobby);
                tv_hobby.setText(data);
                addView(view, getChildCount() - 1);
            }
        }else{//添加
            TextView textView = new TextView(context);
            textView.setFocusable(true);
            textView.setClickable(true);
            textView.setTextColor(Color.parseColor("#f9be00"));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(  DensityUtils.dp2px(context, 10),  DensityUtils.dp2px(context, 5),
                    DensityUtils.dp2px(context, 10),  DensityUtils.dp2px(context, 5));
            if (bgId != 0) {
                textView.setBackgroundResource(bgId);
            }
            textView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        clickListener.onClick(v);
                    }
                    return true;
                }
            });
            textView.setText("添加");
            addView(textView, 0);
            // The margin is set after addView because only then does the text have params, the
            // MarginLayoutParams from generateDefaultLayoutParams.
            ViewGroup.MarginLayoutParams pl = (MarginLayoutParams) textView.getLayoutParams();
            pl.topMargin = DensityUtils.dp2px(context, 13);
        }
    }



    public void setCategoryData(List<String> itemData){
        // Appends after any existing children and removes none. Each listener keeps the list and
        // an index, so the string is read only when the text is tapped.
        for (int i = 0; i < itemData.size(); i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#f9be00"));
            textView.setTextSize(14);
            textView.setText(itemData.get(i));
            textView.setGravity(Gravity.CENTER);
            // This padding is 8 raw pixels, unlike setData's dp-converted padding.
            textView.setPadding(8, 8, 8, 8);
            textView.setOnClickListener(new LineWrapLayoutCategoryClickListener(this, itemData, i));
            addView(textView);
        }
    }

}
