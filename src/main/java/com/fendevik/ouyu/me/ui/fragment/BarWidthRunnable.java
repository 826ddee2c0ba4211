/*
 * Sizes two suitability bars in a list row once the row has been laid out, using the item's
 * suitability percentage, floored at 25%, as a fraction of each container's measured width.
 * StepLookAdapter posts one instance per bind, so it runs after measurement, when getWidth no
 * longer returns 0. The same fraction sizes both bars.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.widget.RelativeLayout;

import com.fendevik.ouyu.data.HengjiSingle;

class BarWidthRunnable implements Runnable {
    final StepLookAdapter adapter;
    final RelativeLayout wbwLayout;
    final HengjiSingle bean;
    final RelativeLayout ppdjdLayout;
    final RelativeLayout match1Layout;
    final RelativeLayout ppdjd1Layout;

    BarWidthRunnable(StepLookAdapter adapter, RelativeLayout wbwLayout, HengjiSingle bean, RelativeLayout ppdjdLayout, RelativeLayout match1Layout, RelativeLayout ppdjd1Layout) {
        this.adapter = adapter;
        this.wbwLayout = wbwLayout;
        this.bean = bean;
        this.ppdjdLayout = ppdjdLayout;
        this.match1Layout = match1Layout;
        this.ppdjd1Layout = ppdjd1Layout;
    }

    @Override
    public void run() {
        int widthpx = wbwLayout.getWidth();
        String pp = bean.getSuitability();
        // Suitability must be an integer optionally followed by "%", such as "60%", which gives
        // 0.6; anything else makes parseInt throw.
        double pp_x_f = Integer.parseInt(pp.replace("%", "")) / 100.0;
        if (pp_x_f < 0.25) {
            // Small values still draw a visible bar: with a 400 px container, "10%" gives 100 px
            // rather than 40.
            pp_x_f = 0.25;
        }
        int width_x = (int) (widthpx * pp_x_f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ppdjdLayout.getLayoutParams();
        params.width = width_x;
        ppdjdLayout.setLayoutParams(params);

        widthpx = match1Layout.getWidth();
        int length_ppdjd = (int) (widthpx * pp_x_f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ppdjd1Layout.getLayoutParams();
        layoutParams.width = length_ppdjd;
        ppdjd1Layout.setLayoutParams(layoutParams);
    }
}
