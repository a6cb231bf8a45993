/*
 * Hooks the core's permission-result callback and hands the request code, permissions and grant
 * results to PermissionHelper along with the presenters in the presenter map.
 */
package net.evveria.wybxs.web.jsapi;

import com.sollevia.base.permissions.PermissionHelper;
import com.sollevia.webframe.core.AbstractJsApiCore;

public class JsApiPermissionCore extends AbstractJsApiCore {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward the result to every registered presenter
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, getPresenterMap().values
            ().toArray());
    }
}
