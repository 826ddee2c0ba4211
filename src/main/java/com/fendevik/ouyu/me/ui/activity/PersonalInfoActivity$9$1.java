package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;

class PersonalInfoActivity$9$1 implements WheelPicker.OnItemSelectedListener {

    PersonalInfoActivity$9$1(PersonalInfoActivity$9 outer) {
        this.outer = outer;
    }

    final PersonalInfoActivity$9 outer;

    /**
     * Item selection is ignored. The city list follows onWheelSelected in the change listener.
     */
    public void onItemSelected(WheelPicker picker, Object data, int position) {
    }
}
