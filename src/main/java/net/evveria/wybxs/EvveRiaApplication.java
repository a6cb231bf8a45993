/*
 * Extends the base startup by calling RpcEnvironmentSwitcher.initRpcEnvironmentOnDebug after the
 * base library setup; the other overrides only pass through to BaseApplication.
 */
package net.evveria.wybxs;

import net.evveria.base.app.BaseApplication;
import net.evveria.base.utils.RpcEnvironmentSwitcher;

public class EvveRiaApplication extends BaseApplication {


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initLibraries() {
        super.initLibraries();
        initAppInitializer();
        initUtilCode();
    }

    private void initAppInitializer() {
    }

    private void initUtilCode() {
        RpcEnvironmentSwitcher.initRpcEnvironmentOnDebug();
    }

    @Override
    protected void initOnMainProcess() {
        super.initOnMainProcess();
    }


}
