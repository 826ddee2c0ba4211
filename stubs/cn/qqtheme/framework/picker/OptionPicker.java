/*
 * Stand-in for AndroidPicker 1.5 (not served): a picker of one item from a list of texts.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionPicker extends WheelPicker {
    private final String[] items;
    private int selectedIndex;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items.toArray(new String[0]);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.length) {
            selectedIndex = index;
        }
    }

    public void setSelectedItem(String item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) {
                selectedIndex = i;
            }
        }
    }

    @Override
    protected View makeCenterView() {
        NumberPicker wheel = makeWheel();
        if (items.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(items.length - 1);
            wheel.setDisplayedValues(items);
            wheel.setValue(selectedIndex);
            wheel.setWrapSelectorWheel(!cycleDisable);
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                selectedIndex = newValue;
            }
        });
        return wheel;
    }
}
