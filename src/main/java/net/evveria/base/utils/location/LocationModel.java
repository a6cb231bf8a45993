/*
 * Serializable address record holding a name, address text, coordinates and a selection flag. It
 * can be parsed from JSON with fastjson and formatted as one display string.
 */
package net.evveria.base.utils.location;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.Serializable;

public class LocationModel implements Serializable {

    private String address;

    private String name;
    private double latitude;
    private double longitude;
    private boolean selectFlag;

    /**
     * Returns null for null input and for JSON that fastjson rejects with a JSONException.
     */
    public static LocationModel parseAddress(String address) {
        if (address != null) {
            try {
                return JSON.parseObject(address, LocationModel.class);
            } catch (JSONException e) {
                // nothing to do
            }
        }
        return null;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Joins name and address with a full-width comma. For example, "Park" and "Main St" give
     * "Park，Main St"; a name alone gives "Park，" with the trailing comma; both empty give "".
     */
    public String getFullAddress(){
        StringBuilder fullAddress = new StringBuilder("");
        if (!TextUtils.isEmpty(name)){
            fullAddress.append(name).append("，");
        }
        if (!TextUtils.isEmpty(address)){
            fullAddress.append(address);
        }
        return fullAddress.toString();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean getSelectFlag() {
        return selectFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
