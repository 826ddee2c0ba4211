/*
 * Keeps the job wheel in step with the category wheel. When the left wheel settles, the names and
 * ids of that category's jobs replace the contents of rightList and the activity's datasrightId,
 * and rightList becomes the right wheel's data.
 */
package com.fendevik.ouyu.me.ui.activity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.data.BaseConfig;
import com.fendevik.ouyu.utils.Out;

import java.util.ArrayList;

class JobWheelListener implements WheelPicker.OnWheelChangeListener {

    final JobChooseRunnable jobChooseRunnable;

    JobWheelListener(JobChooseRunnable jobChooseRunnable) {
        this.jobChooseRunnable = jobChooseRunnable;
    }

    @Override
    public void onWheelScrolled(int offset) {

    }

    @Override
    public void onWheelSelected(int position) {
        Out.out("setOnWheelChangeListener-position==" + position);
        try {
            jobChooseRunnable.rightList.clear();
            // The id list is cleared together with the names so both stay index-aligned for
            // JobSaveListener; a failure here is only printed and the refill still runs.
            jobChooseRunnable.activity.datasrightId.clear();
            jobChooseRunnable.dialog.getWheelright().getData().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // position indexes getProfession() in the order onViewClicked filled the left wheel with
        // job types.
        ArrayList<BaseConfig> configList = jobChooseRunnable.activity.baseConfigInfo.getProfession()
                .get(position).getList();
        for (int i = 0; i < configList.size(); i++) {
            jobChooseRunnable.activity.datasrightId.add(configList.get(i).getId());
            jobChooseRunnable.rightList.add(configList.get(i).getName());
        }
        jobChooseRunnable.dialog.getWheelright().setData(jobChooseRunnable.rightList);
    }

    @Override
    public void onWheelScrollStateChanged(int state) {

    }
}
