/*
 * Declares lookups over a three-level area hierarchy of province, city and county: list one level
 * under its parent id, or turn ids into a single name or a combined address string.
 */
package net.evveria.base.ui.commonaddress.provider;

import java.util.List;

import net.evveria.base.db.model.address.CityModel;
import net.evveria.base.db.model.address.CountyModel;
import net.evveria.base.db.model.address.Province;

/**
 * 地址服务接口
 */
public interface AddressService {

    List<Province> getProvince();

    List<CityModel> getCity(String provinceId);

    List<CountyModel> getCounty(String cityId);

    String getAddressByAreaId(Long provinceId, Long cityId, Long countyId);

    String getProvinceNameById(Long provinceId);

    String getCityNameById(Long provinceId, Long cityId);

    String getCountyNameById(Long cityId, Long countyId);
}
