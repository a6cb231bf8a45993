/*
 * Serves fragment pages and titles from a list of TabInfo held by reference, so a caller changing
 * that list changes the pager's contents.
 */
package com.sollevia.order.personalinsurance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页 adapter
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<TabInfo> tabs;

    public TabPagerAdapter(FragmentManager fm, List<TabInfo> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).title;
    }

    /**
     * Returns the stats string for a tab; the position must be from 0 to getCount minus one.
     */
    public String getStats(int position) {
        return this.tabs.get(position).stats;
    }
}
