package com.fendevik.ouyu.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 圆角，半径以 dp 给出
 */
public class GlideRoundTransform2 extends RoundedCorners {

    public GlideRoundTransform2(Context context, int dp) {
        super(Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density)));
    }
}
