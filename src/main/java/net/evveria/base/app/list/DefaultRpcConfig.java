/*
 * Supplies the RPC client with device and session metadata: app version, network type, and a user
 * agent built from model, OS version, app version and screen size. It also gives the signed-in
 * sales user's id and token and a device identifier. Values that depend on a missing context or
 * user fall back to empty strings. Each callback from the client is a no-op or returns false.
 */
package net.evveria.base.app.list;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obbelix.generic.rpc.core.RpcDelegate;
import com.obbelix.generic.rpc.core.RpcRequest;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.utils.NetworkUtils2;
import net.evveria.base.utils.OsUtils;
import net.evveria.base.utils.AppUtils;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;

/**
 * RPC 客户端的默认配置
 */
public class DefaultRpcConfig implements RpcDelegate {

    private Context context;
    /**
     * When false, getUUID returns an empty string without reading any identifier.
     */
    private boolean useImei;

    public DefaultRpcConfig(Context context) {
        // Defaults to reading a device identifier.
        this(context, true);
    }

    public DefaultRpcConfig(Context context, boolean useImei) {
        this.context = context;
        this.useImei = useImei;
    }

    @Override
    public int getDeviceType() {
        return 2;
    }

    @Override
    public String getVersionStr() {
        return this.context == null ? "" : AppUtils.getAppVersionName(this.context);
    }

    @Override
    public int getNetworkType() {
        return NetworkUtils2.getNetworkType();
    }

    @Override
    public String getUserAgent() {
        // Joins the fields with ";" after a fixed prefix, with height before width. Example: model
        // M, OS 12, version 3.1 and a 2400x1080 screen end in "(M;12;3.1;2400x1080;)". Without a
        // context, the version field is left out.
        StringBuilder userAgent = new StringBuilder("DEMOAPP_a (");
        userAgent.append(DeviceUtils.getModel());
        userAgent.append(";");
        userAgent.append(OsUtils.getOSVersion());
        userAgent.append(";");
        if (this.context != null) {
            userAgent.append(AppUtils.getAppVersionName(this.context));
            userAgent.append(";");
        }

        userAgent.append(ScreenUtils.getScreenHeight());
        userAgent.append("x");
        userAgent.append(ScreenUtils.getScreenWidth());
        userAgent.append(";");

        // In the UAT environment, another ";" and a marker are added before the closing
        // parenthesis, leaving two separators in a row.
        if (AppUtils.isUatEnvironment()) {
            userAgent.append(";");
            userAgent.append("UAT-PLACEHOLDER");
        }

        userAgent.append(")");
        return userAgent.toString();
    }

    @Override
    public String getDataDir() {
        return "";
    }


    @Override
    public String getUid() {
        // Empty when no sales user is signed in; getSesionKey does the same with the token.
        BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
        return bxSalesUser != null ? bxSalesUser.getOpenId() : "";
    }

    @Override
    public String getSesionKey() {
        BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
        return bxSalesUser != null ? bxSalesUser.getToken() : "";
    }

    @Override
    public String getUUID() {
        // Stays empty when identifiers are disabled or reading one throws; exceptions are printed
        // and swallowed.
        String uuid = "";
        if (useImei){
            try {
                // On Q and later, a null device-id holder gives an empty string; otherwise its
                // stored value is used.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android Q 及以上不读取 IMEI，改用 getDeviceId() 的值
                    uuid = PreferenceStore.getInstance().getDeviceId() != null ? PreferenceStore.getInstance().getDeviceId().get() : "";
                } else {
                    uuid = PhoneUtils.getIMEI();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return uuid;
    }

    @Override
    public int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getScreenScale() {
        return 1;
    }

    @Override
    public String getAcceptLanguage() {
        return "UTF-8";
    }

    @Override
    public void onSessionChanged(String s) {
    }

    @Override
    public void onRpcKickOut(int i) {

    }

    @Override
    public boolean onProcessResponse(RpcRequest request) {
        return false;
    }

    @Override
    public boolean isUrlCached(String url){
        return false;
    }

    @Override
    public void onNeedUpgrade(String s) {

    }

    @Override
    public String getDeviceVersion() {
        return OsUtils.getOSVersion();
    }

    @Override
    public String getDeviceModel() {
        return DeviceUtils.getModel();
    }
}
