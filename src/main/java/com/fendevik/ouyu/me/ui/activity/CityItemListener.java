/*
 * Passes the index of each item selected on the city dialog's left wheel to Out.out and changes
 * nothing else.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.utils.Out;

class CityItemListener implements WheelPicker.OnItemSelectedListener {

    @Override
    public void onItemSelected(WheelPicker picker, Object preSelectItemData, int curSelectedItemPos) {
        Out.out("xxxxxxx==" + curSelectedItemPos);
    }
}
