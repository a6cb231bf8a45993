/*
 * Backs a tab pager from a list of tabs, each already holding its fragment, title and subtitle;
 * positions index straight into that list.
 */
package net.evveria.wybxs.invoice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import net.evveria.wybxs.invoice.model.InvoiceTab;

public class InvoiceTabPagerAdapter extends FragmentPagerAdapter {

	private List<InvoiceTab> tabs;

	public InvoiceTabPagerAdapter(FragmentManager fm, List<InvoiceTab> tabs) {
		super(fm);
		this.tabs = tabs;
	}

	@Override public int getCount() {
		// A null list yields zero pages, while the other getters read the list without a null
		// check.
		return tabs == null ? 0 : tabs.size();
	}

	@Override public Fragment getItem(int position) {
		return tabs.get(position).fragment;
	}

	@Override public CharSequence getPageTitle(int position) {
		return tabs.get(position).title;
	}

	public String getStats(int position) {
		return tabs.get(position).subtitle;
	}
}
