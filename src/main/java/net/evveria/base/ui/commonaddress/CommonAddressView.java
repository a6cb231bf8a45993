/*
 * Drives a pager of region lists, one page per level from province down to county, up to
 * selectLevel levels, with tab titles taken from a RegionTextStore. initAddressData fetches
 * provinces from the AddressService on an io thread, and setProvince builds the first page from
 * them. Each tap stores that level's id and name, drops deeper pages, and advanceLevel either
 * loads the next level's page asynchronously or, at the last level, enables submit. The ids,
 * names, currentPosition and the selecting guard are shared by all page listeners and touched on
 * the main thread, where every RxJava chain here delivers its result.
 */
package net.evveria.base.ui.commonaddress;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.db.model.address.CityModel;
import net.evveria.base.db.model.address.CountyModel;
import net.evveria.base.db.model.address.Province;
import net.evveria.base.ui.commonaddress.provider.AddressService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonAddressView extends LinearLayout {

    private ViewPager viewPager;

    private TextView submitButton;
    /**
     * One page per level, index 0 province, 1 city, 2 county; the pager adapter reads this list
     * directly.
     */
    List<AddressListFragment> addressFragments;
    private CommonAddressPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Index of the page shown; updated by onPageSelected and re-read from the pager after pages
     * change.
     */
    private int currentPosition;
    private AddressSelectListener listener;
    /**
     * Set on a tap and cleared once the next page is added or the last level is reached, so a
     * second tap while a level is loading is ignored.
     */
    private boolean selecting;
    private RegionTextStore textStore;
    private Context context;
    /**
     * Null means the level is not chosen; onSubmit reports it as -1 with an empty name.
     */
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    private String provinceName;
    private String cityName;
    private String countyName;
    private ArrayList<Province> provinces;
    /**
     * Overwritten by the constructor; advanceLevel treats page selectLevel - 1 as the last level.
     */
    private int selectLevel = 3;
    private AddressService dataSource;

    public CommonAddressView(Context context, FragmentManager fragmentManager, int selectLevel, AddressService dataSource) {
        super(context);
        this.selectLevel = selectLevel;
        this.dataSource = dataSource;
        textStore = new RegionTextStore();
        currentPosition = 0;
        selecting = false;
        this.fragmentManager = fragmentManager;
        provinces = new ArrayList<>();
        this.context = context;
        // With currentPosition 0 this clears all six id and name fields.
        resetSelection();
        initViews();
    }

    /**
     * Clears the level at currentPosition and every deeper one; at position 1, for example, the
     * province stays.
     */
    private void resetSelection() {
        if (currentPosition == 0) {
            provinceId = null;
            provinceName = null;
            cityId = null;
            cityName = null;
        } else if (currentPosition == 1) {
            cityId = null;
            cityName = null;
        }
        countyId = null;
        countyName = null;
    }

    public void initAddressData(Long province, Long city, Long county) {
        if (province != null && province != -1) {
            provinceId = province;
            cityId = city;
            countyId = county;
            // A preloaded selection can be submitted straight away without any tap.
            setCanSave(true);
            // Names are looked up on the io thread and shown on the main thread.
            Observable.just("").map(s -> findRegionNames(province, city, county))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(names -> updateRegionNames(province, city, county, names));
        }
        // Runs whether or not initial ids were given; fetchProvinces ignores the empty string,
        // which only triggers the io work.
        Observable.just("").map(this::fetchProvinces).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProvince);
    }

    private List fetchProvinces(String input) {
        return dataSource.getProvince();
    }

    private String[] findRegionNames(Long provinceId, Long cityId, Long countyId) {
        return new String[]{dataSource.getProvinceNameById(provinceId),
                dataSource.getCityNameById(provinceId, cityId),
                dataSource.getCountyNameById(cityId, countyId)};
    }

    /**
     * Names of ids that were changed meanwhile are dropped. An empty name leaves that tab's
     * placeholder label in place.
     */
    private void updateRegionNames(Long provinceId, Long cityId, Long countyId, String[] names) {
        // Each level counts only if every higher level is unchanged too; e.g. start with province
        // 11, city 1101, county 110101 and tap another city before the lookup returns: the city
        // and county ids now differ, so only the province name is applied.
        boolean sameProvince = sameId(this.provinceId, provinceId);
        boolean sameCity = sameProvince && sameId(this.cityId, cityId);
        boolean sameCounty = sameCity && sameId(this.countyId, countyId);
        // Order matters because setTextByPosition resets deeper labels, so province, city and
        // county must be written top down.
        if (sameProvince) {
            provinceName = names[0];
            if (!TextUtils.isEmpty(provinceName)) {
                textStore.setTextByPosition(provinceName, 0);
            }
        }
        if (sameCity) {
            cityName = names[1];
            if (!TextUtils.isEmpty(cityName)) {
                textStore.setTextByPosition(cityName, 1);
            }
        }
        if (sameCounty) {
            countyName = names[2];
            if (!TextUtils.isEmpty(countyName)) {
                textStore.setTextByPosition(countyName, 2);
            }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private static boolean sameId(Long a, Long b) {
        return a == null ? b == null : a.equals(b);
    }

    public void setCanSave(boolean can) {
        // Submit reacts to clicks only while enabled; disabling removes the click listener as well
        // as switching to the hint colour.
        if (can) {
            submitButton.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            submitButton.setOnClickListener(this::onSubmit);
        } else {
            submitButton.setTextColor(getResources().getColor(R.color.bxs_color_hint));
            submitButton.setOnClickListener(null);
        }
    }

    public void setOnAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    public void setProvince(List<Province> province) {
        // An empty or null list keeps the current pages unchanged.
        if (province == null || province.size() == 0) {
            return;
        }
        provinces.clear();
        provinces.addAll(province);
        ArrayList<Address> addresses = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            addresses.add(new Address(provinces.get(i).getProvince(), provinces.get(i).getProvinceName()));
        }
        // Replaces every page with a fresh province page that preselects provinceId.
        addressFragments.clear();
        addressFragments.add(AddressListFragment.newInstance(addresses, provinceId, new AddressSelectListener() {
            @Override
            public void onAddressSelect(String addressName, String addressId) {
                if (!selecting) {
                    selecting = true;
                    // Pages past the tapped one are dropped first; with pages 0 to 2 and a tap on
                    // page 0, pages 2 and 1 go and the deeper ids are cleared.
                    if (addressFragments.size() - 1 > currentPosition) {
                        removeLaterPages();
                    }
                    // Stays off until advanceLevel reaches the last level or the next level comes
                    // back empty.
                    setCanSave(false);
                    provinceId = Long.parseLong(addressId);
                    provinceName = addressName;
                    textStore.setTextByPosition(addressName, currentPosition);
                    advanceLevel(addressId);
                }
            }

            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long countyId, String province, String city, String county) {

            }

            @Override
            public void onCancel() {
                if (addressFragments.size() - 1 > currentPosition) {
                    removeLaterPages();
                }
            }
        }));
        pagerAdapter.notifyDataSetChanged();
        //如果当前有选择的city 则直接打开该地区所在的省份 城市 和区
        if (cityId != null && cityId != -1) {
            // Passes the province id to fetch its cities; true makes addCityPage go on to restore
            // the county page as well.
            loadPage(String.valueOf(provinceId), true);
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Null ids become -1 and null names an empty string before reaching the listener.
     */
    private void onSubmit(View v) {
        if (listener != null) {
            listener.onAllSelected(provinceId == null ? -1 : provinceId
                    , cityId == null ? -1 : cityId
                    , countyId == null ? -1 : countyId
                    , provinceName == null ? "" : provinceName
                    , cityName == null ? "" : cityName
                    , countyName == null ? "" : countyName);
        }
    }

    /**
     * Fetches counties on an io thread and adds their page on the main thread.
     */
    private void loadCountyPage(String cityId) {
        Observable.just("").map(s -> fetchCounties(cityId, s)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> addCountyPage((List) o));
    }

    private void addCountyPage(final List o) {
        // An empty or null county list means there is no deeper level, so the city can be
        // submitted.
        if (o != null && o.size() > 0) {
            ArrayList<Address> addresses = new ArrayList<>();
            for (int i = 0; i < o.size(); i++) {
                addresses.add(new Address(((CountyModel) o.get(i)).getCounty()
                        , ((CountyModel) o.get(i)).getCountyName()));
            }
            addressFragments.add(AddressListFragment.newInstance(addresses, countyId, new AddressSelectListener() {
                @Override
                public void onAddressSelect(String addressName, String addressId) {
                    if (!selecting) {
                        selecting = true;
                        if (addressFragments.size() - 1 > currentPosition) {
                            removeLaterPages();
                        }
                        setCanSave(false);
                        countyId = Long.parseLong(addressId);
                        countyName = addressName;
                        textStore.setTextByPosition(addressName, currentPosition);
                        advanceLevel(addressId);
                    }
                }

                @Override
                public void onAllSelected(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {

                }

                @Override
                public void onCancel() {
                    if (addressFragments.size() - 1 > currentPosition) {
                        removeLaterPages();
                    }
                }
            }));
        } else {
            setCanSave(true);
        }
        pagerAdapter.notifyDataSetChanged();
        // Moving to the new last page fires onPageSelected, which updates currentPosition.
        viewPager.setCurrentItem(addressFragments.size() - 1);
        // Releases the tap guard set in onAddressSelect.
        selecting = false;
    }

    private List fetchCounties(String cityId, String s) {
        return dataSource.getCounty(cityId);
    }

    private void addCityPage(boolean selfAdd, final List o) {
        if (o != null && o.size() > 0) {
            ArrayList<Address> addresses = new ArrayList<>();
            for (int i = 0; i < o.size(); i++) {
                addresses.add(new Address(((CityModel) o.get(i)).getCity()
                        , ((CityModel) o.get(i)).getCityName()));
            }
            addressFragments.add(AddressListFragment.newInstance(addresses, cityId, new AddressSelectListener() {
                @Override
                public void onAddressSelect(String addressName, String addressId) {
                    if (!selecting) {
                        selecting = true;
                        if (addressFragments.size() - 1 > currentPosition) {
                            removeLaterPages();
                        }
                        setCanSave(false);
                        cityId = Long.parseLong(addressId);
                        cityName = addressName;
                        textStore.setTextByPosition(addressName, currentPosition);
                        advanceLevel(addressId);
                    }
                }

                @Override
                public void onAllSelected(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {

                }

                @Override
                public void onCancel() {
                    if (addressFragments.size() - 1 > currentPosition) {
                        removeLaterPages();
                    }
                }
            }));
        } else {
            setCanSave(true);
        }
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(addressFragments.size() - 1);
        selecting = false;
        // Only the restore path started by setProvince sets selfAdd, chaining the county page
        // after the city page.
        if (selfAdd && countyId != null && countyId != -1) {
            loadCountyPage(String.valueOf(cityId));
        }
    }

    /**
     * With selectLevel 3, a tap on page 0 loads cities, on page 1 loads counties, and on page 2 (3
     * - 1) enables submit; with selectLevel 2 the city page is already the last.
     */
    private void advanceLevel(String addressId) {
        if (currentPosition >= selectLevel) {
            return;
        }
        if (currentPosition == selectLevel - 1) {
            setCanSave(true);
            viewPager.setCurrentItem(addressFragments.size() - 1);
            pagerAdapter.notifyDataSetChanged();
            selecting = false;
        } else {
            if (currentPosition == 0) {
                loadPage(addressId, false);
            } else if (currentPosition == 1) {
                loadCountyPage(addressId);
            }
        }
        // After an async load the pager has not moved yet, so this keeps the tapped page until the
        // new page is shown.
        currentPosition = viewPager.getCurrentItem();
    }

    /**
     * Same as loadCountyPage but for cities; the cityId parameter carries the id whose cities are
     * fetched.
     */
    private void loadPage(String cityId, boolean selfAdd) {
        Observable.just("").map(s -> fetchCities(cityId, s)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> addCityPage(selfAdd, (List) o));
    }

    private List fetchCities(String cityId, String o) {
        return dataSource.getCity(cityId);
    }

    private void removeLaterPages() {
        // Removes size - 1 - currentPosition pages from the end; 3 pages at position 0 lose 2.
        for (int i = addressFragments.size() - 1; i > currentPosition; i--) {
            addressFragments.remove(addressFragments.size() - 1);
        }
        // Clears ids from the current level down; callers then set the tapped level's id again.
        resetSelection();
        pagerAdapter.notifyDataSetChanged();
        currentPosition = viewPager.getCurrentItem();
    }

    private void initViews() {
        removeAllViews();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.address_view_common, this);
        viewPager = root.findViewById(R.id.addressPager);
        TextView cancelButton = root.findViewById(R.id.tv_cancel);
        submitButton = root.findViewById(R.id.tv_submit);
        TabLayout tabLayout = root.findViewById(R.id.tl_address_tab_control);
        addressFragments = new ArrayList<>();
        // The adapter reads addressFragments, so the list must exist before the adapter is set.
        viewPager.setAdapter(pagerAdapter = new CommonAddressPagerAdapter(fragmentManager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tab titles come from getPageTitle, so they refresh whenever the adapter is notified.
        tabLayout.setupWithViewPager(viewPager);
        cancelButton.setOnClickListener(this::onCancelClick);

    }


    public class CommonAddressPagerAdapter extends FragmentStatePagerAdapter {
        CommonAddressPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return addressFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // pages are always rebuilt on notifyDataSetChanged
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return addressFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 2 read the store's current label; any later page gets an empty title.
            String name = "";
            if (position == 0) {
                name = textStore.getStrByIndex(position);
            } else if (position == 1) {
                name = textStore.getStrByIndex(position);
            } else if (position == 2) {
                name = textStore.getStrByIndex(position);
            }
            return name;
        }
    }
}
