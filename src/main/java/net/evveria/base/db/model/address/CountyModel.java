/*
 * County entry that fastjson parses from the array stored under a city code. AreaDatabase compares
 * its code as text and parses it to a Long.
 */
package net.evveria.base.db.model.address;

public class CountyModel{
    /**county code*/
    private String county;

    /**county name */
    private String countyName;

    public String getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
