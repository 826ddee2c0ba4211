/*
 * Applies the app's shared look to pickers from the AndroidPicker library: header height and line,
 * cancel and submit text, item text colours and sizes, and a thin gray wheel divider. Both
 * setPicker overloads style option pickers the same way, and the second one also preselects a
 * given item. setDatePicker limits choices to the range from the start of 1900 up to the date
 * exactly 18 years before today. It then preselects either the caller's date or that latest
 * allowed date.
 */
package com.fendevik.ouyu.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.fendevik.ouyu.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PickerSetUtils {
    /**
     * Starts the wheel on the first option and stops it from wrapping around. Button text is size
     * 14 and item text is size 16.
     */
    public static void setPicker(OptionPicker picker, Context context) {
        picker.setTopHeight(50);
        picker.setTopLineColor(context.getResources().getColor(R.color.gray_line));
        picker.setTopLineHeight(1);
        picker.setCancelTextColor(context.getResources().getColor(R.color.application_text_color_black));
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(context.getResources().getColor(R.color.application_text_color_black));
        picker.setSubmitTextSize(14);
        // The first colour is for the selected item and the second for the other items.
        picker.setTextColor(context.getResources().getColor(R.color.application_text_color_black), context.getResources().getColor(R.color.gray_line));
        picker.setItemWidth(240);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(context.getResources().getColor(R.color.gray)); //线颜色
        config.setThick(0.5f); //线粗
        config.setAlpha(140); //线透明度
        picker.setDividerConfig(config);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(1.0f);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(16);
    }

    /**
     * Same styling as the two-argument overload, with the preselection applied last.
     */
    public static void setPicker(OptionPicker picker, Context context,String mOption) {
        picker.setTopHeight(50);
        picker.setTopLineColor(context.getResources().getColor(R.color.gray_line));
        picker.setTopLineHeight(1);
        picker.setCancelTextColor(context.getResources().getColor(R.color.application_text_color_black));
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(context.getResources().getColor(R.color.application_text_color_black));
        picker.setSubmitTextSize(14);
        picker.setTextColor(context.getResources().getColor(R.color.application_text_color_black), context.getResources().getColor(R.color.gray_line));
        picker.setItemWidth(240);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(context.getResources().getColor(R.color.gray)); //线颜色
        config.setThick(0.5f); //线粗
        config.setAlpha(140); //线透明度
        picker.setDividerConfig(config);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(1.0f);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(16);
        // This runs after setSelectedIndex(0), so a non-empty mOption replaces the first-item
        // default; a null or empty value keeps the first item.
        if (!TextUtils.isEmpty(mOption)) {
            picker.setSelectedItem(mOption);
        }
    }

    public static void setDatePicker(DatePicker picker, Context context,String mYear) {

        // Formats today as "yyyy.MM.dd" text and splits it on the dots into year, month and day
        // strings.
        String todayDate = new SimpleDateFormat( "yyyy.MM.dd").format(new Date(System.currentTimeMillis()));
        String[] todayStr = todayDate.split("\\.");
        // The latest selectable date keeps today's month and day and subtracts 18 from the year.
        // For example, if the current year is Y, the range ends on the same month and day in year
        // Y minus 18.
        String year =(Integer.parseInt(todayStr[0] )- 18)+"";
        String month = todayStr[1];
        String day = todayStr[2];

        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        // mYear must use the same "yyyy.MM.dd" form. Fewer than three dot-separated parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. A
        // part such as "05" parses to 5.
        if (!TextUtils.isEmpty(mYear)) {
            String[] childYear=mYear.split("\\.");
            String mY=childYear[0];
            String mM=childYear[1];
            String mD=childYear[2];
            picker.setSelectedItem(Integer.parseInt(mY), Integer.parseInt(mM), Integer.parseInt(mD));
        }else {
            // With no saved date, the wheels open on the latest allowed date.
            picker.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        }

        picker.setTopHeight(50);
        picker.setTopLineColor(context.getResources().getColor(R.color.gray_line));
        picker.setTopLineHeight(1);
        picker.setCancelTextColor(context.getResources().getColor(R.color.application_text_color_black));
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(context.getResources().getColor(R.color.application_text_color_black));
        picker.setSubmitTextSize(14);
        picker.setTextColor(context.getResources().getColor(R.color.application_text_color_black), context.getResources().getColor(R.color.gray_line));
        // The year, month and day labels get the same black as the item text.
        picker.setLabelTextColor(context.getResources().getColor(R.color.application_text_color_black));
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(context.getResources().getColor(R.color.gray)); //线颜色
        config.setThick(0.5f); //线粗
        config.setAlpha(140); //线透明度
        picker.setDividerConfig(config);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(1.0f);
        picker.setCycleDisable(true);
        picker.setTextSize(16);
        // Adds horizontal content padding of 50 and no vertical padding.
        picker.setContentPadding(50,0);
    }

}
