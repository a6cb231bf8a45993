package net.evveria.base.utils;

import net.evveria.base.utils.preference.PreferenceStore;

public class RpcEnvironmentSwitcher {
    public static void switchRpcEnvironment(int whichEnv){
        // 0 is dev, 1 is production and 2 is test. Any other value leaves the stored environment
        // unchanged.
        if(whichEnv == 0){
            useDevEnvironment();
        }else if(whichEnv == 1){
            useProductionEnvironment();
        }else if(whichEnv == 2){
            useTestEnvironment();
        }

    }

    public static void initRpcEnvironmentOnDebug(){
    }

    private static void useDevEnvironment() {
        PreferenceStore.getInstance().getRpcEnvironmentPreference().set("dev");
    }

    private static void useTestEnvironment() {
        PreferenceStore.getInstance().getRpcEnvironmentPreference().set("test");
    }

    private static void useProductionEnvironment() {
        PreferenceStore.getInstance().getRpcEnvironmentPreference().set("production");
    }
}
