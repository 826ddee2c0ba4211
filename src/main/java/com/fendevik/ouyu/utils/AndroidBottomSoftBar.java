/*
 * Makes a view leave room at its bottom for the virtual navigation bar. assistActivity builds an
 * instance, and that instance registers a global-layout listener on the given view. On each layout
 * pass, the listener compares the default display height with the last value it recorded. When the
 * height differs, it sets the view's bottom padding to the navigation-bar height from
 * getHasVirtualKey and requests a new layout.
 */
package com.fendevik.ouyu.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidBottomSoftBar {

    private View mViewObserved;// 被监听的视图
    /**
     * Starts at 0, so the first layout pass always counts as a change and applies the padding.
     */
    private int usableHeightPrevious;// 上次记录的屏幕高度
    private ViewGroup.LayoutParams frameLayoutParams;// 视图布局参数

    /**
     * 构造函数
     *
     * @param viewObserved 被监听的视图
     */
    private AndroidBottomSoftBar(View viewObserved, final Activity activity) {

        mViewObserved = viewObserved;

        // 为根视图添加ViewTreeObserver.OnGlobalLayoutListener
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new

                                                                              ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                  // Runs after every layout of the view tree,
                                                                                  // including the one caused by requestLayout below;
                                                                                  // the height check stops this from repeating without
                                                                                  // end.
                                                                                  public void onGlobalLayout() {
                                                                                      resetLayoutByUsableHeight(activity);
                                                                                  }
                                                                              });
        // 获取视图布局参数
        frameLayoutParams = mViewObserved.getLayoutParams();
    }

    /**
     * 给Activity页面加监听，算出底部虚拟按键块的高度
     *
     * @param viewObserved 要被监听的根布局
     */
    public static void assistActivity(View viewObserved, final Activity activity) {

        // The instance is not kept here; it stays reachable only through the listener registered
        // on the view.
        new AndroidBottomSoftBar(viewObserved,activity);
    }

    /**
     * 屏幕高度变化时按虚拟按键高度重设底部内边距
     *
     * @param activity 上下文对象
     */
    private void resetLayoutByUsableHeight(final Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();// 屏幕宽度
        int displayHeight = wm.getDefaultDisplay().getHeight();// 屏幕高度
        // This is the default display height, not a measured usable area, so padding is only
        // recomputed when that display height changes.
        int usableHeightNow = displayHeight;// 当前屏幕高度
        // setPadding also resets left, top and right padding to 0, replacing whatever the layout
        // had set.
        if (usableHeightNow != usableHeightPrevious) {// 屏幕高度已变化
            // 底部留出虚拟按键的高度
            mViewObserved.setPadding(0,0,0,getHasVirtualKey(activity));
            mViewObserved.requestLayout();// 请求重新布局
            // Recorded after the padding is applied, so the next pass with the same height is
            // skipped.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 获取底部虚拟按键栏高度
     *
     * @param activity 当前页面
     * @return 真实屏幕高度与可用高度之差
     */
    public static int getHasVirtualKey(Activity activity) {
        // Holds the real display height in pixels, despite its name; if the reflective call
        // throws, it stays 0 and the method returns the negative of the default display height.
        int dpi = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class shit = null;
        try {
            // getRealMetrics is looked up by reflection and fills dm with the full physical
            // display size, including system bars.
            shit = Class.forName("android.view.Display");
            Method shu = shit.getMethod("getRealMetrics", DisplayMetrics.class);
            shu.invoke(display, dm);
            dpi = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // 得到虚拟按键的高度
        int result = dpi - screenHeight;
        return result;
    }
}
