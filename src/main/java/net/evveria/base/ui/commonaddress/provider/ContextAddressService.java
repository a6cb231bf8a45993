/*
 * Implements AddressService by forwarding each call, with its arguments unchanged, to the
 * AreaDatabase obtained from the stored Context. All lookup and formatting logic therefore sits in
 * AreaDatabase, and this class adds no checks or conversions of its own.
 */
package net.evveria.base.ui.commonaddress.provider;

import android.content.Context;

import java.util.List;

import net.evveria.base.db.area.AreaDatabase;
import net.evveria.base.db.model.address.CityModel;
import net.evveria.base.db.model.address.CountyModel;
import net.evveria.base.db.model.address.Province;

public class ContextAddressService implements AddressService{
    /**
     * Kept for the object's lifetime and passed to AreaDatabase.getInstance on every call, rather
     * than keeping a database reference here.
     */
    private Context context;
    public ContextAddressService(Context context) {
        this.context = context;
    }

    @Override
    public List<Province> getProvince() {
        return AreaDatabase.getInstance(context).getProvince();
    }

    /**
     * The list lookups take String ids while the name lookups take Long ids, so callers moving
     * between the two kinds of call must convert the ids themselves.
     */
    @Override
    public List<CityModel> getCity(String provinceId) {
        return AreaDatabase.getInstance(context).getCity(provinceId);
    }

    @Override
    public List<CountyModel> getCounty(String cityId) {
        return AreaDatabase.getInstance(context).getCounty(cityId);
    }

    @Override
    public String getAddressByAreaId(Long provinceId, Long cityId, Long countyId) {
        return AreaDatabase.getInstance(context).getAddressByAreaId(provinceId, cityId, countyId);
    }



    @Override
    public String getProvinceNameById(Long provinceId) {
        return AreaDatabase.getInstance(context).getProvinceNameById(provinceId);
    }

    @Override
    public String getCityNameById(Long provinceId, Long cityId) {
        return AreaDatabase.getInstance(context).getCityNameById(provinceId, cityId);
    }

    @Override
    public String getCountyNameById(Long cityId, Long countyId) {
        return AreaDatabase.getInstance(context).getCountyNameById(cityId, countyId);
    }
}
