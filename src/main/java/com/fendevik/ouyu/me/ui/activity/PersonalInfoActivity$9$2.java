/*
 * Wheel-change listener for the left wheel. When an entry is selected, it refills the right wheel
 * with the cities of the CityConfig at that position in baseCityConfig.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.data.CityConfig;

import java.util.List;

class PersonalInfoActivity$9$2 implements WheelPicker.OnWheelChangeListener {

    PersonalInfoActivity$9$2(PersonalInfoActivity$9 task) {
        this.task = task;
    }

    final PersonalInfoActivity$9 task;

    public void onWheelScrolled(int offset) {
    }

    public void onWheelSelected(int position) {
        // A failure while clearing is printed and the refill still goes ahead; if
        // datasright.clear() throws, the wheel's own data is not cleared.
        try {
            task.datasright.clear();
            task.dialog.getWheelright().getData().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // position must be a valid index into baseCityConfig's data.
        List<String> cityStr = ((CityConfig) task.activity.baseCityConfig.getData().get(position)).getCitys();
        for (int i = 0; i < cityStr.size(); i++) {
            task.datasright.add(cityStr.get(i));
        }
        task.dialog.getWheelright().setData(task.datasright);
    }

    public void onWheelScrollStateChanged(int state) {
    }
}
