/*
 * Holds two StepLookFragment pages in a ViewPager built from TYPES, with two text tabs. The tab
 * colours follow the current page, whether it was reached by tapping a tab or by swiping.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.me.ui.fragment.StepLookFragment;

/**
 * Footprints: who looked at me and whom I looked at, one page each.
 */
public class StepRecordActivity extends BaseActivity {

    /**
     * Array order sets page order: position 0 gets "lookMe" and the left tab, position 1 gets
     * "meLook" and the right tab. getCount follows the array length.
     */
    private static final String[] TYPES = {"lookMe", "meLook"};
    ViewPager vp;
    TextView txLeft, txRight;

    @Override
    public int getLayout() {
        return R.layout.activity_step_record;
    }

    @Override
    public void initView() {
        setTvTitle("足迹");
        vp = findViewById(R.id.vp);
        txLeft = findViewById(R.id.tx_left);
        txRight = findViewById(R.id.tx_right);
    }

    @Override
    public void initData() {
        // With this behaviour, only the page on screen is resumed and the other stays started.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return StepLookFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });
        // onPageSelected does not fire for the first page, so the tabs are coloured here.
        selectTab(0);
    }

    @Override
    public void setListener() {
        // Tapping a tab only changes the page; the colour update comes from onPageSelected.
        txLeft.setOnClickListener(v -> vp.setCurrentItem(0));
        txRight.setOnClickListener(v -> vp.setCurrentItem(1));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        txLeft.setTextColor(position == 0 ? txcolor : getResources().getColor(R.color.black999));
        txRight.setTextColor(position == 1 ? txcolor : getResources().getColor(R.color.black999));
    }
}
