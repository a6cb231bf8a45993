// Stand-in server (see StubServer): service main/1/ (IMainService): the icon rows of the partner
// page (trade and achievement icons) from stubs/server/data/icons.json, their pictures served by this
// server's file store (stubs/server/data/files/icons).
package net.evveria.stub.server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.Call;
import net.evveria.stub.server.RpcFault;
import net.evveria.stub.server.StubServer;

public class MainHandler {
    private final StubServer server;

    public MainHandler(StubServer server) {
        this.server = server;
    }

    /** List<BXIconInfo>: the trade icons. */
    public JSONArray getTradeIconList(Call call) throws RpcFault {
        call.agent();
        return icons("trade");
    }

    /** List<BXIconInfo>: the achievement icons. */
    public JSONArray getAchievementIconList(Call call) throws RpcFault {
        call.agent();
        return icons("achievement");
    }

    /** The icons of one row of the seed, each picture's address on this server. */
    private JSONArray icons(String row) {
        JSONArray icons = new JSONArray();
        for (Object o : server.<JSONObject>seed("icons.json").getJSONArray(row)) {
            JSONObject icon = ((JSONObject) o).clone();
            icon.put("iconUrl", server.onThisServer(icon.getString("iconUrl")));
            icons.add(icon);
        }
        return icons;
    }

    // ---- AppUpgradeChecker: the published release against the version the app sends ----

    /** Compares dotted versions such as "1.2.10" part by part. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /**
     * BXAppVersionConfig of stubs/server/data/app_version.json; type 0 when the app ("v" of the
     * call) is at the published version, 2 (forced) below forceBelowVersionName, else 1.
     */
    public JSONObject getAppVersionConfig(Call call) {
        JSONObject release = server.seed("app_version.json");
        String appVersion = call.query.get("v");
        JSONObject config = new JSONObject(new java.util.LinkedHashMap<>(release));
        config.remove("forceBelowVersionName");
        int type = 0;
        if (appVersion != null && !appVersion.isEmpty() && compareVersions(appVersion, release.getString("versionName")) < 0) {
            type = compareVersions(appVersion, release.getString("forceBelowVersionName")) < 0 ? 2 : 1;
        }
        config.put("type", type);
        return config;
    }
}
