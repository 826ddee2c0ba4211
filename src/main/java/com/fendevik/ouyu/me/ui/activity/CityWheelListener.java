/*
 * Keeps the city wheel in step with the province wheel. When the left wheel settles on a province,
 * the shared rightList is emptied and refilled with that province's cities from baseCityConfig,
 * then set as the right wheel's data.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.utils.Out;

import java.util.List;

class CityWheelListener implements WheelPicker.OnWheelChangeListener {

    final CityChooseRunnable cityChooseRunnable;

    CityWheelListener(CityChooseRunnable cityChooseRunnable) {
        this.cityChooseRunnable = cityChooseRunnable;
    }

    @Override
    public void onWheelScrolled(int offset) {

    }

    @Override
    public void onWheelSelected(int position) {
        Out.out("setOnWheelChangeListener-position==" + position);
        try {
            cityChooseRunnable.rightList.clear();
            // A failure while clearing is only printed, so the refill below still runs.
            cityChooseRunnable.dialog.getWheelright().getData().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // position indexes baseCityConfig's data in the order onViewClicked filled the left wheel.
        List<String> citys = cityChooseRunnable.activity.baseCityConfig.getData().get(position).getCitys();
        for (int i = 0; i < citys.size(); i++) {
            cityChooseRunnable.rightList.add(citys.get(i));
        }
        cityChooseRunnable.dialog.getWheelright().setData(cityChooseRunnable.rightList);
    }

    @Override
    public void onWheelScrollStateChanged(int state) {

    }
}
