/*
 * Checks how PickerSetUtils.setDatePicker sets up a DatePicker, once without a date and once with
 * a dotted date, by reading the selection after show.
 */
package com.fendevik.ouyu.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import cn.qqtheme.framework.picker.DatePicker;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerSetUtilsTest {

    @Test
    public void birthdayPickerStartsEighteenYearsBackAndKeepsAGivenDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar today = Calendar.getInstance();

        DatePicker fresh = new DatePicker(activity, 0);
        PickerSetUtils.setDatePicker(fresh, activity, "");
        fresh.show();
        assertEquals(String.valueOf(today.get(Calendar.YEAR) - 18), fresh.getSelectedYear());
        // Calendar months count from 0, hence the +1; May is index 4, giving 05.
        assertEquals(String.format(Locale.US, "%02d", today.get(Calendar.MONTH) + 1), fresh.getSelectedMonth());

        DatePicker given = new DatePicker(activity, 0);
        // A date given with dots must come back as the selected year, month and day.
        PickerSetUtils.setDatePicker(given, activity, "1990.05.10");
        given.show();
        assertEquals("1990-05-10", given.getSelectedYear() + "-" + given.getSelectedMonth() + "-" + given.getSelectedDay());
    }
}
