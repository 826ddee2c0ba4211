/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, returning each
 * fragment by its index in the list.
 */
package com.fendevik.ouyu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainViewPageAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> fragmentList;

    public MainViewPageAdapter(Context mContext, List<Fragment> fragmentList, @NonNull FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages; getItem is only reached for indexes below that count.
        return this.fragmentList == null ? 0 : fragmentList.size();
    }
}
