/*
 * Item-selected listener for the dialog's left wheel that keeps its task but does nothing; the
 * wheel-change listener reacts to the left wheel instead.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;

class PersonalInfoActivity$9$1 implements WheelPicker.OnItemSelectedListener {

    PersonalInfoActivity$9$1(PersonalInfoActivity$9 task) {
        this.task = task;
    }

    final PersonalInfoActivity$9 task;

    public void onItemSelected(WheelPicker picker, Object data, int position) {
    }
}
