/*
 * Pages through fragments and titles supplied after construction. setFragments must be called
 * before the pager asks for the count, and setTitles must supply a title for each page index.
 */
package com.fendevik.ouyu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;

    private ArrayList<Fragment> viewPagerFragments;


    public MyPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Passing a different list clears the previous one in place, which also empties it for anyone
     * else holding it; passing the same list keeps it as is.
     */
    public void setTitles(List<String> list) {
        if (this.list != null && this.list != list) {
            this.list.clear();
        }
        this.list = list;
    }

    public void setFragments(ArrayList<Fragment> viewPagerFragments) {
        this.viewPagerFragments = viewPagerFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return viewPagerFragments.get(position);
    }

    @Override
    public int getCount() {
        return viewPagerFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
