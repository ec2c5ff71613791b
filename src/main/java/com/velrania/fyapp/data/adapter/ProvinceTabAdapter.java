/*
 * Pages a list of fragments, titling each tab with the batchName of the BatchTag at the same
 * index. setList appends to both lists rather than replacing them. The fragments and tags must
 * therefore come in matching order and equal numbers; with fewer tags than fragments, getPageTitle
 * throws for the extra pages.
 */
package com.velrania.fyapp.data.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velrania.fyapp.data.entity.article.BatchTag;

import java.util.ArrayList;
import java.util.List;

public class ProvinceTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> list = new ArrayList<>();
    private List<BatchTag> batchTags = new ArrayList<>();


    public ProvinceTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<Fragment> list, List<BatchTag> batchTags) {
        this.list.addAll(list);
        this.batchTags.addAll(batchTags);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return batchTags.get(position).batchName;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list only; batchTags is never consulted for it.
        return list.size();
    }
}
