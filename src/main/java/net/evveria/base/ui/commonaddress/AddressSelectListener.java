/*
 * Callbacks for one level's tap, the submitted ids and names, and cancel.
 */
package net.evveria.base.ui.commonaddress;

public interface AddressSelectListener {
    void onAddressSelect(String addressName, String id);

    void onAllSelected(Long provinceId, Long cityId, Long countyId, String province, String city, String county);

    void onCancel();
}
