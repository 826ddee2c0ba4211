/*
 * A NestedScrollView that stops intercepting touch events once a gesture drifts sideways.
 * onTouchEvent records where the touch went down and sets the shared scrollable flag.
 * onInterceptTouchEvent reads that flag before it defers to the parent class.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.fendevik.ouyu.utils.Out;

public class LockableNestedScrollView extends NestedScrollView {


    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cleared only by a move that drifts more than 100 pixels horizontally, and set back to true
     * on down and on every other action.
     */
    private boolean scrollable = true;


    float startX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        Out.out("点击了吗===");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                 startX = ev.getX();
                scrollable = true;
                Out.out("执行dowenAA");
                break;



            case MotionEvent.ACTION_MOVE:
            {

                // Example: down at x=50 and a move to x=170 gives 120 > 100, so scrollable turns
                // false. The move itself still reaches the parent class.
                if (Math.abs(ev.getX() - startX) > 100) {
                    scrollable = false;
                    Out.out("超过范围了不能滚动AA==" + hasNestedScrollingParent());
                    return super.onTouchEvent(ev);
                }
                Out.out("在范围内可以滚动");
                scrollable = true;
                return super.onTouchEvent(ev);
            }

            default: {

                Out.out("其他事件");
                scrollable = true;
                break;
            }
        }
        return scrollable && super.onTouchEvent(ev);

    }



    /**
     * While scrollable is false, the && in the return short-circuits, so the view declines to
     * intercept and its children keep receiving the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Out.out("crollable && super.onInterceptTouchEvent(ev)"+(scrollable && super.onInterceptTouchEvent(ev)));
        return scrollable && super.onInterceptTouchEvent(ev);
    }

}
