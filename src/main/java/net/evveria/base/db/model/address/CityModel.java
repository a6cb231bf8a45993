/*
 * City entry that fastjson parses from an areainfo json array. It holds a code, which lookups
 * compare as decimal text, and a display name.
 */
package net.evveria.base.db.model.address;

public class CityModel {
    /**city code*/
    private String city;

    /**city name */
    private String cityName;

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
