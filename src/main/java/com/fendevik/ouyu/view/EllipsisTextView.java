/*
 * A TextView that reports, after each global layout pass, whether its last line was ellipsized and
 * by how many characters. init registers one layout listener, and the attach and detach hooks keep
 * it registered only while the view is in a window. On each pass analyzeProcess reads the current
 * Layout and forwards the result to the listener given to setOnEllipsisListener, so that listener
 * may be called many times.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class EllipsisTextView extends TextView {

    private static final String TAG = "EllipsizeTextView";
    private OnEllipsisListener onEllipsisListener;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public interface OnEllipsisListener{

        /**
         * 返回最后一行是否省略及省略的字符数
         * @param isEllipsis
         * @param ellipsisCount
         */
        void onEllipsis(boolean isEllipsis, int ellipsisCount);

    }


    public EllipsisTextView(Context context) {
        super(context);
        init();
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                analyzeProcess();
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration, even though init has already added
        // the listener and the view may be attached more than once.
        getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    private void analyzeProcess(){
        // With no listener set there is nothing to report, so the layout is not read at all.
        if(onEllipsisListener==null){
            return;
        }

        Layout layout=getLayout();
        int nLineCount = getLineCount();
        // getLineCount returns 0 while the TextView has no layout, so this check also keeps a null
        // getLayout result from being used. Example: a last line that lost 7 characters reports
        // (true, 7); a fully shown last line reports (false, 0).
        if(nLineCount>0){
            int ellipsis = layout.getEllipsisCount(nLineCount - 1);
            onEllipsisListener.onEllipsis(ellipsis>0,ellipsis);
        }

    }

    public void setOnEllipsisListener(OnEllipsisListener listener){
        this.onEllipsisListener=listener;
    }

}
