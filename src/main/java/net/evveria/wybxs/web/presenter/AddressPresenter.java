/*
 * A BasePresenter for the web container: doGetLocationInfo reads the current location snapshot
 * from the LocationManager2 singleton and hands it to notifyLocationInfo, and activity results go
 * to the base class.
 */
package net.evveria.wybxs.web.presenter;

import android.content.Intent;

import net.evveria.base.utils.location.LocationManager2;
import net.evveria.wybxs.web.view.WebContainerView;

public class AddressPresenter extends BasePresenter {

    private static final int REQUEST_SELECT_COMMON_ADDRESS = 1;
    private static final int REQUEST_ADD_COMMON_ADDRESS = 2;

    public AddressPresenter(WebContainerView view) {
        super(view);
    }

    void doSelectCommonAddress() {
    }

    void doAddCommonAddress() {
    }

    void doGetLocationInfo() {
        notifyLocationInfo(LocationManager2.getInstance().getLocationInfo());
    }

    private void notifyLocationInfo(LocationManager2.LocationInfo locationInfo) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super keeps the base presenter's handling of every activity result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
