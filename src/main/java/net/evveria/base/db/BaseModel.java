/*
 * Base class for database models. Each instance carries spare extra columns of several types,
 * mapped by the Column annotation. extraBoolean defaults to false in the table.
 */
package net.evveria.base.db;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Default;

import java.io.Serializable;
import java.util.Date;

public class BaseModel implements Serializable {

    @Column("extra_data")
    public String extraData;
    @Column("extra_string")
    public String extraString;
    @Column("extra_int")
    public int extraInt;
    @Column("extra_boolean")
    @Default("false")
    public boolean extraBoolean;
    @Column("extra_date")
    public Date extraDate;
    @Column("extra_long")
    public long extraLong;


    /**
     * Prints only extraData; the other extra columns are left out.
     */
    @Override
    public String toString() {
        return "BaseModel{" +
                "extraData='" + extraData + '\'' +

                '}';
    }
}
