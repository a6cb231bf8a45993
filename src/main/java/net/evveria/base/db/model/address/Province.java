/*
 * Province entry that fastjson parses from the row keyed "PROVINCE". Its code is also the key of
 * the row that holds this province's cities.
 */
package net.evveria.base.db.model.address;

import java.io.Serializable;

public class Province  implements Serializable{

    /**province code*/
    private String province;

    /**province name */
    private String provinceName;


    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
