package net.evveria.wybxs.web.view;

import net.evveria.base.utils.upgrade.AppUpgradeChecker;

/**
 * Implementations hand out the AppUpgradeChecker to callers that need one.
 */
public interface UpgradeHelperProvider {

    /**
     * Get upgrade helper
     *
     * @return upgrade helper
     */
    AppUpgradeChecker provideUpgradeHelper();
}
