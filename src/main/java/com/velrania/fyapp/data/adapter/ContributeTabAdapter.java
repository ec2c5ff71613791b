/*
 * Feeds a ViewPager one page per fragment of the given list, taking each page by position and the
 * page count from the list's size each time it is asked.
 */
package com.velrania.fyapp.data.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages made of fragments; the host names the tabs.
 */
public class ContributeTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public ContributeTabAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
