/*
 * Sets a level badge and a matching photo frame from two parallel icon arrays indexed by tier.
 */
package com.fendevik.ouyu.utils;

import android.widget.ImageView;

import com.fendevik.ouyu.R;

/**
 * 等级图标：每 10 级一档，共 5 档（50 级以上都是第 5 档）；小于 1 级按 1 级显示
 */
public class GradeUtils {

    private static final int[] GRADE = {R.mipmap.grade_lv1, R.mipmap.grade_lv2, R.mipmap.grade_lv3,
            R.mipmap.grade_lv4, R.mipmap.grade_lv5};
    private static final int[] FRAME = {R.mipmap.grade_frame_lv1, R.mipmap.grade_frame_lv2,
            R.mipmap.grade_frame_lv3, R.mipmap.grade_frame_lv4, R.mipmap.grade_frame_lv5};

    public static void setGradeIcon(ImageView ivGrade, ImageView ivGradePhoto, int level) {
        // (level + 9) / 10 rounds up to the next ten: 1–10 gives tier 0, 11 gives tier 1, 55 is
        // capped at tier 4, and 0 or negative levels give tier 0.
        int tier = Math.min(GRADE.length, Math.max(1, (level + 9) / 10)) - 1;
        ivGrade.setImageResource(GRADE[tier]);
        ivGradePhoto.setImageResource(FRAME[tier]);
    }
}
