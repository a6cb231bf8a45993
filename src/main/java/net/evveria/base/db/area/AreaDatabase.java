/*
 * Looks up province, city and county names and codes from the local file bxs_city.db, both from
 * code to name and from name to code. Each level is one areainfo row keyed by its parent's code,
 * or by "PROVINCE" for the top level. That row's json column holds a JSON array, which
 * getProvince, getCity and getCounty parse with fastjson. All the lookups build on those three
 * readers, so a city or county lookup needs the parent's code first.
 */
package net.evveria.base.db.area;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DataBaseConfig;
import com.sollevia.database.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.db.model.address.AddressModel;
import net.evveria.base.db.model.address.CityModel;
import net.evveria.base.db.model.address.CountyModel;
import net.evveria.base.db.model.address.Province;

/**
 * 包含省、市、区三级
 *
 */

public class AreaDatabase {

    /**
     * Every query below goes through this handle.
     */
    private LiteOrm liteOrm;
    private static AreaDatabase instance;

    /**
     * Only the first call creates the instance; later calls ignore the context passed in.
     */
    public static AreaDatabase getInstance(Context context){
        if(instance == null){
            instance = new AreaDatabase(context);
        }
        return instance;
    }

    public AreaDatabase(Context context){

        DataBaseConfig config=new DataBaseConfig(context, "bxs_city.db");
        config.debugged=true;
        config.dbVersion=1;
        config.onUpdateListener=null;
        liteOrm=LiteOrm.newSingleInstance(config);

    }



    public List<AddressModel> queryAllList(){

        return null;
    }


    public long insertList(List<AddressModel> list){
        return 0;

    }

    public int updateList(List<AddressModel> list){
        return 0;
    }

    public int deleteList(List<AddressModel> list){
        return 0;
    }

    public long insert(Object obj){
        return insert((AddressModel) obj);
    }

    public long insert(AddressModel addressModel){
        return 0;
    }

    public int update(Object obj){
        return update((AddressModel) obj);
    }
    public int update(AddressModel addressModel){
        return 0;
    }
    public int  delete(Object obj){
        return delete((AddressModel) obj);
    }
    public int delete(AddressModel addressModel){
        return 0;
    }

    /**
     * Appends the province, city and county names with no separator. Each level is looked up on
     * its own: the cities come from the row keyed by provinceId and the counties from the row
     * keyed by cityId. Example: ids 11, 1101 and 110101 read the province list, then row "11",
     * then row "1101". Returns "" when the province list can't be read.
     */
    public String getAddressByAreaId(Long provinceId, Long cityId, Long areaId){

        StringBuilder address=new StringBuilder();
        List<Province> province=getProvince();
        if(province==null||province.size()==0)return address.toString();

        for (int i = 0; i < province.size(); i++) {

            // Null ids are compared as "0". Every matching entry is appended, not just the first.
            if(String.valueOf(provinceId==null?0:provinceId).equals(province.get(i).getProvince())){
                address.append(province.get(i).getProvinceName());
            }
        }

        List<CityModel> city=getCity(String.valueOf(provinceId==null?0:provinceId));
        if(city!=null&&city.size()>0){
            for (int i = 0; i < city.size(); i++) {
                if(String.valueOf(cityId==null?0:cityId).equals(city.get(i).getCity())){
                    address.append(city.get(i).getCityName());
                }
            }

        }

        List<CountyModel> countyModels=getCounty(String.valueOf(cityId==null?0:cityId));
        if(countyModels!=null&&countyModels.size()>0){

            for (int i = 0; i <countyModels.size() ; i++) {
                if(String.valueOf(areaId==null?0:areaId).equals(countyModels.get(i).getCounty())){
                    address.append(countyModels.get(i).getCountyName());
                }
            }
        }
        return address.toString();
    }

    /**
     * 获取所有省份
     * @return
     */
    public List<Province> getProvince(){

        // Only the first matching row's json is parsed. Null comes back when the row is missing.
        QueryBuilder builder = new QueryBuilder<>(AddressModel.class).where("areaId=?","PROVINCE");
        ArrayList<AddressModel> arrayList=liteOrm.query(builder);

        if(arrayList!=null&&arrayList.size()>0){
            return JSON.parseArray(arrayList.get(0).getJson(),Province.class);
        }else{
            return null;
        }

    }





    /**
     * 获取县区名称
     * @param cityId
     * @param countyId
     * @return
     */
    public String getCountyNameById(Long cityId,Long countyId){

        // Returns the first county whose code equals countyId as text, or "" when the list is
        // missing or has no match.
        List<CountyModel> countyModels=getCounty(String.valueOf(cityId==null?0:cityId));
        if(countyModels==null||countyModels.size()<=0){
            return "";
        }else {
            for (int i = 0; i <countyModels.size() ; i++) {
                if(String.valueOf(countyId==null?0:countyId).equals(countyModels.get(i).getCounty())){
                    return countyModels.get(i).getCountyName();
                }
            }
        }
        return "";
    }

    /**
     * 根据市code 获取县区
     * @param cityCode
     * @return
     */
    public List<CountyModel> getCounty(String cityCode){

        // The city code is the row key. A code with no row gives null, not an empty list.
        QueryBuilder builder = new QueryBuilder<>(AddressModel.class).where("areaId=?",cityCode);
        ArrayList<AddressModel> arrayList=liteOrm.query(builder);

        if(arrayList!=null&&arrayList.size()>0){
            return JSON.parseArray(arrayList.get(0).getJson(),CountyModel.class);
        }else{
            return null;
        }
    }

    /**
     * 获取市名称
     * @param provinceId
     * @param cityId
     * @return
     */

    public String getCityNameById(Long provinceId,Long cityId){

        // The first city code that matches wins; otherwise "" is returned.
        List<CityModel> city=getCity(String.valueOf(provinceId==null?0:provinceId));
        if(city==null||city.size()<=0){
            return "";
        }else{
            for (int i = 0; i < city.size(); i++) {
                if(String.valueOf(cityId==null?0:cityId).equals(city.get(i).getCity())){
                    return city.get(i).getCityName();
                }
            }

        }
        return "";
    }

    public String getProvinceNameById(Long provinceId){
        List<Province> province=getProvince();
        if(province==null||province.size()==0)return "";

        for (int i = 0; i < province.size(); i++) {

            if(String.valueOf(provinceId==null?0:provinceId).equals(province.get(i).getProvince())){
                return province.get(i).getProvinceName();
            }
        }
        return "";
    }

    /**
     * 根据省code 获取市
     * @param provinceCode
     * @return
     */
    public List<CityModel> getCity(String provinceCode){

        // Cities sit in the row keyed by the province code.
        QueryBuilder builder = new QueryBuilder<>(AddressModel.class).where("areaId=?",provinceCode);
        ArrayList<AddressModel> arrayList=liteOrm.query(builder);

        if(arrayList!=null&&arrayList.size()>0){
            return JSON.parseArray(arrayList.get(0).getJson(),CityModel.class);
        }else{
            return null;
        }

    }


    /**
     * Turns names into a code, preferring the deepest level found. Example: a province coded "11"
     * whose city "1101" matches gives 1101; an empty or unknown city gives 11; an empty or
     * unmatched province gives null. A code that isn't a decimal number makes Long.parseLong
     * throw.
     */
    public Long getCityCode(String province, String city) {

        if (TextUtils.isEmpty(province)) {
            return null;
        }

        String provinceCode = null;
        String cityCode = null;
        List<Province> provinceList = getProvince();

        if (provinceList != null && provinceList.size() > 0) {
            for (Province bxsProvince : provinceList) {

                // The loop breaks only once a city code is found. Until then, a later province
                // with the same name overwrites provinceCode.
                if (TextUtils.equals(bxsProvince.getProvinceName(), province)) {

                    provinceCode = bxsProvince.getProvince();
                    if (!TextUtils.isEmpty(city)) {
                        cityCode = getCityIdByName(provinceCode, city);
                        if (!TextUtils.isEmpty(cityCode)) {
                            // provinceCode now carries the city code, so the parse below returns
                            // whichever level was resolved.
                            provinceCode = cityCode;
                            break;
                        }
                    }
                }

            }
        }

        Long provinceId = null;
        if (provinceCode != null) {
            provinceId = Long.parseLong(provinceCode);
        }
        return provinceId;
    }

    /**
     * 根据省code和市名称获取code
     * @param provinceCode
     * @param city
     * @return
     */
    public String getCityIdByName(String provinceCode, String city) {
        // A name match with an empty code is skipped and the search goes on. Null comes back when
        // nothing qualifies.
        String cityCode = null;
        List<CityModel> cityList = getCity(provinceCode);
        if (cityList != null && cityList.size() > 0) {
            for (CityModel bxsCity : cityList) {

                if (TextUtils.equals(city, bxsCity.getCityName())) {
                    cityCode = bxsCity.getCity();

                    if (!TextUtils.isEmpty(cityCode)) {
                        return cityCode;
                    }
                }
            }
        }

        return null;
    }

    /**
     * The first name match ends the search even when its code is null; null is then returned. A
     * null cityId reads the row keyed "0".
     */
    public Long getCountyCodeByName(Long cityId, String county) {

        String countyCode = null;
        List<CountyModel> models = getCounty(String.valueOf(cityId == null ? 0 : cityId));
        if (models != null && !models.isEmpty()) {
            for (CountyModel countyModel : models) {
                if (TextUtils.equals(countyModel.getCountyName(), county)) {
                    countyCode = countyModel.getCounty();
                    break;
                }
            }
        }

        Long countyId = null;
        if (countyCode != null) {
            countyId = Long.parseLong(countyCode);
        }
        return countyId;
    }

}
