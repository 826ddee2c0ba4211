package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.data.CityConfig;

import java.util.List;

class PersonalInfoActivity$9$2 implements WheelPicker.OnWheelChangeListener {

    PersonalInfoActivity$9$2(PersonalInfoActivity$9 outer) {
        this.outer = outer;
    }

    final PersonalInfoActivity$9 outer;

    public void onWheelScrolled(int offset) {
    }

    /**
     * When the left wheel settles, this refills the right wheel with the cities of the entry at
     * that position in baseCityConfig.
     */
    public void onWheelSelected(int position) {
        // A failure while clearing is printed, and the refill still proceeds.
        try {
            outer.datasright.clear();
            outer.dialog.getWheelright().getData().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<String> cityStr = ((CityConfig) outer.activity.baseCityConfig.getData().get(position)).getCitys();
        for (int i = 0; i < cityStr.size(); i++) {
            outer.datasright.add(cityStr.get(i));
        }
        outer.dialog.getWheelright().setData(outer.datasright);
    }

    public void onWheelScrollStateChanged(int state) {
    }
}
