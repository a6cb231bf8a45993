/*
 * Implements AddressService with every method returning null, so callers using this class get no
 * area lists, no names and no address strings.
 */
package net.evveria.base.ui.commonaddress.provider;

import java.util.List;

import net.evveria.base.db.model.address.CityModel;
import net.evveria.base.db.model.address.CountyModel;
import net.evveria.base.db.model.address.Province;

public class AddressServiceStub implements AddressService {
    @Override
    public String getAddressByAreaId(Long provinceId, Long cityId, Long countyId) {
        return null;
    }

    /**
     * Callers that iterate the returned province, city or county lists must check for null first,
     * since no empty list is ever supplied here.
     */
    @Override
    public List<Province> getProvince() {
        return null;
    }

    @Override
    public List<CityModel> getCity(String provinceId) {
        return null;
    }

    @Override
    public List<CountyModel> getCounty(String cityId) {
        return null;
    }

    @Override
    public String getProvinceNameById(Long provinceId) {
        return null;
    }

    @Override
    public String getCityNameById(Long provinceId, Long cityId) {
        return null;
    }

    @Override
    public String getCountyNameById(Long cityId, Long countyId) {
        return null;
    }
}
