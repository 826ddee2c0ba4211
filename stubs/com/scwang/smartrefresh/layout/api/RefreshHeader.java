/*
 * Stand-in for SmartRefreshLayout 1.0.3 (not served): a header view the layout shows while it
 * refreshes.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** The view the layout shows above its content. */
    View getView();

    /** The refresh has started; height is the header's height in pixels. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The refresh has ended; returns how long (ms) the header stays before it hides. */
    int onFinish(RefreshLayout layout, boolean success);
}
