/*
 * Pager adapter that builds one BaseFragment per data item through the abstract generate methods
 * and caches each fragment by position. After the data changes, it tells the pager which fragments
 * remain valid by matching page ids.
 */
package net.evveria.base.app;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter<D, FRAGMENT extends BaseFragment> extends FragmentStatePagerAdapter {
    /**
     * 所有的fragment
     */
    private SparseArray<BaseFragment> fragments;
    private List<D> dataList;

    public BasePagerAdapter(FragmentManager fm, List<D> dataList) {
        super(fm);
        this.dataList = dataList;
        this.fragments = new SparseArray<>();
    }

    /**
     * 获取Fragment
     *
     * @param data     数据
     * @param position 位置
     * @return Fragment，必须为BaseFragment的子类
     */
    public abstract FRAGMENT generateFragment(D data, int position);

    /**
     * 获取Page的Id
     */
    public abstract String generatePageId(D data);

    /**
     * 获取Page的名字,用于TabLayout
     */
    public abstract String generatePageTitle(D data);

    @Override
    public int getCount() {
        // A null list counts as empty, but the other methods index dataList directly.
        return dataList != null ? dataList.size() : 0;
    }

    public List<D> getDataList() {
        return dataList;
    }

    /**
     * Once a position has a fragment, later calls return that cached instance even if the data at
     * that position has changed.
     */
    @Override
    public Fragment getItem(int position) {
        //判断缓存中是否已经有该位置的fragment
        if (fragments.get(position) == null) {
            FRAGMENT fragment = generateFragment(dataList.get(position), position);
            fragments.put(position, fragment);
        }
        return fragments.get(position);
    }

    /**
     * Returns POSITION_NONE (-2) to make the pager recreate the page, or POSITION_UNCHANGED (-1)
     * to keep it. Example: the list shrinks to 3 items and a fragment reports position 4, giving
     * -2. A fragment at position 1 whose id still equals generatePageId(dataList.get(1)) gives -1.
     */
    @Override
    public int getItemPosition(Object object) {
        BaseFragment baseFragment = (BaseFragment) object;
        int position = -2;
        if (baseFragment.getCurrentPagerPosition() >= dataList.size()) {
            return position;
        }
        D data = dataList.get(baseFragment.getCurrentPagerPosition());
        boolean equals = TextUtils.equals(baseFragment.getCurrentPagerId(), generatePageId(data));
        position = equals ? -1 : -2;
        return position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return generatePageTitle(dataList.get(position));
    }
}
