/*
 * One row of the areainfo table. aredId, stored in column areaId, is a parent region's code or the
 * key "PROVINCE". json holds the JSON array of that region's children.
 */
package net.evveria.base.db.model.address;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;

import java.io.Serializable;

@Table("areainfo")
public class AddressModel implements Serializable {
    @Column("areaId")
    public String aredId;


    @Column("json")
    public String json;

    public String getAredId() {
        return aredId;
    }

    public String getJson() {
        return json;
    }

    public void setAredId(String aredId) {
        this.aredId = aredId;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
