package net.evveria.base.utils;

import com.obbelix.config.ServerConfig;
import com.obbelix.generic.rpc.core.RpcSettings;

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

    /**
     * In a debug or test run mode the stored environment picks the server set (ServerConfig
     * ignores the switch otherwise). The system property wybxs.rpc.url, when set, points every
     * server set at that server and turns the transport's encryption off.
     */
    public static void initRpcEnvironmentOnDebug(){
        String environment = PreferenceStore.getInstance().getRpcEnvironmentPreference().get();
        if (environment != null && !environment.isEmpty()) {
            ServerConfig.setServerTypeKey(environment);
        }
        String url = System.getProperty("wybxs.rpc.url");
        if (url != null && !url.isEmpty()) {
            // ServerConfig loads its default hosts when the class is first used, so these come after them
            for (String serverTypeKey : ServerConfig.getAllServerTypeKey().toArray(new String[0])) {
                ServerConfig.setUrls("", new String[]{url}, serverTypeKey);
            }
            ServerConfig.setDefaultUrls(new String[]{url});
            RpcSettings.setSupportSecurity(false);
        }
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
