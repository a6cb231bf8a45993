/*
 * One selectable region as a string id and display name; it is Serializable so a list of them can
 * travel in a fragment argument Bundle.
 */
package net.evveria.base.ui.commonaddress;

import java.io.Serializable;

public class Address implements Serializable {
    /**
     * Other code parses this as a long when a row is tapped or matched.
     */
    private String addressId;
    private String addressName;

    public Address(String addressId, String addressName) {
        this.addressId = addressId;
        this.addressName = addressName;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
