/*
 * Fragment that gives BaseFragment only its layout; the view, data and listener setup hooks are
 * empty.
 */
package com.fendevik.ouyu.appointment.ui.fragment;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.fragment.BaseFragment;

public class AppointmentFragment extends BaseFragment {
    @Override
    public int getLayout() {
        return R.layout.appointment_fragment_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }
}
