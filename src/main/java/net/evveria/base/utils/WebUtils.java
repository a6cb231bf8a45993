/*
 * Manages WebView cookies and settings for six fixed domains. buildSettings configures a WebView,
 * appends the app's user-agent text and ends by calling synCookies. synCookies enables cookies
 * and, once DeviceIdHelper delivers a device id, writes token, user_id, device_id and appId
 * cookies to every domain. clearCookies undoes part of this: on the same domains it expires only
 * the token and user_id cookies and leaves the rest.
 */
package net.evveria.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import net.evveria.base.utils.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.R;
import net.evveria.base.device.DeviceIdHelper;

public class WebUtils {
    public static final String TAG = WebUtils.class.getCanonicalName();

    public static void clearCookies(Context context) {
        // These are the same six domains that setAuthCookies writes to. A domain added there must
        // also be added here for its token and user_id to be cleared.
        clearCookiesForDomains(context, new String[]{".site-d.example", ".site-e.example", ".site-f.example"
                , ".site-a.example", ".site-b.example", ".site-c.example"});
    }

    @SuppressWarnings("deprecation")
    private static void clearCookiesForDomains(Context context, String[] domains) {
        // createInstance has to run before the CookieSyncManager.getInstance call at the end of
        // this method, which otherwise throws IllegalStateException.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (domains != null && domains.length > 0) {
            for (String domain : domains) {
                // getCookie returns pairs such as "token=abc; user_id=xyz". Each pair is split on
                // "=" and its name is trimmed, because every pair after the first starts with a
                // space.
                String cookieString = cookieManager.getCookie(domain);
                if (!TextUtils.isEmpty(cookieString)) {
                    String[] cookies = cookieString.split(";");
                    if (cookies.length > 0) {
                        for (String cookie : cookies) {
                            String[] cookieParts = cookie.split("=");
                            if (cookieParts.length > 0) {
                                // 清除cookie的键
                                String cookieKey = cookieParts[0];

                                //只清除根据以下条件过滤出来的cookie
                                boolean shouldClear = false;
                                if (!TextUtils.isEmpty(cookieKey)) {
                                    //清除 键名为 token 和 user_id 的 cookie
                                    if (TextUtils.equals(cookieKey.trim(), "token")
                                            || TextUtils.equals(cookieKey.trim(), "user_id")) {
                                        shouldClear = true;
                                    }
                                }

                                // Only token and user_id are expired; device_id, appId and every
                                // other cookie stay.
                                if (shouldClear) {
                                    // 清除cookie键对应的cookie值, 保存的cookie有效期设定为过去, 系统会自动清除过期的cookie
                                    String expiredCookieString = cookieKey + "=; Expires=Wed, 31 Dec 1980 23:59:59 GMT";
                                    cookieManager.setCookie(domain, expiredCookieString);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Flushes the cookie changes to storage.
        CookieSyncManager.getInstance().sync();

    }

    /**
     * 设置 Cookie
     */
    public static void synCookies(final WebView webView) {
        // Without an application context the method returns before touching cookies, so no auth
        // cookies are written.
        Context context = Utils.getApp();
        if (context == null) {
            return;
        }

        CookieSyncManager.createInstance(context);
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (webView != null) {
            // Third-party cookies are allowed only for the WebView passed in. A null view skips
            // this step but the cookies are still written.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        // 获取设备id后写入 cookie
        new DeviceIdHelper(context, deviceID -> setAuthCookies(cookieManager, deviceID));
    }

    private static void setAuthCookies(CookieManager cookieManager, String deviceID) {
        String token = "";
        String userId = "";
        // A missing user, token or open id leaves that value empty, so cookies such as "token="
        // are still written. The open id is stored only as its MD5 hash.
        BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            if (!TextUtils.isEmpty(bxSalesUser.getToken())) {
                token = bxSalesUser.getToken();
            }
            if (!TextUtils.isEmpty(bxSalesUser.getOpenId())) {
                userId = Md5Helper.getMD5(bxSalesUser.getOpenId());
            }
        }
        final String salesToken = token;
        final String openIdMd5 = userId;

        String tokenKey = "token";
        String userIdKey = "user_id";
        String deviceIdKey = "device_id";
        String salesAppIdKey = "appId";

        // Each builder yields one name=value pair. setCookie is called once per pair because each
        // call stores a single cookie.
        StringBuilder token_strBuilder = new StringBuilder();
        token_strBuilder.append(tokenKey)
                .append("=")
                .append(salesToken);
        StringBuilder userId_strBuilder = new StringBuilder();
        userId_strBuilder.append(userIdKey)
                .append("=")
                .append(openIdMd5);
        StringBuilder deviceId_strBuilder = new StringBuilder();
        deviceId_strBuilder.append(deviceIdKey)
                .append("=")
                .append(deviceID);

        StringBuilder appId_strBuilder = new StringBuilder();
        appId_strBuilder.append(salesAppIdKey)
                .append("=")
                .append("YOUR_APP_ID");

        // Each domain gets the same four cookies in the same order. No Expires attribute is given,
        // so they are session cookies.
        cookieManager.setCookie(".site-a.example", token_strBuilder.toString());
        cookieManager.setCookie(".site-a.example", userId_strBuilder.toString());
        cookieManager.setCookie(".site-a.example", deviceId_strBuilder.toString());
        cookieManager.setCookie(".site-a.example", appId_strBuilder.toString());

        cookieManager.setCookie(".site-b.example", token_strBuilder.toString());
        cookieManager.setCookie(".site-b.example", userId_strBuilder.toString());
        cookieManager.setCookie(".site-b.example", deviceId_strBuilder.toString());
        cookieManager.setCookie(".site-b.example", appId_strBuilder.toString());

        cookieManager.setCookie(".site-c.example", token_strBuilder.toString());
        cookieManager.setCookie(".site-c.example", userId_strBuilder.toString());
        cookieManager.setCookie(".site-c.example", deviceId_strBuilder.toString());
        cookieManager.setCookie(".site-c.example", appId_strBuilder.toString());

        cookieManager.setCookie(".site-d.example", token_strBuilder.toString());
        cookieManager.setCookie(".site-d.example", userId_strBuilder.toString());
        cookieManager.setCookie(".site-d.example", deviceId_strBuilder.toString());
        cookieManager.setCookie(".site-d.example", appId_strBuilder.toString());

        cookieManager.setCookie(".site-e.example", token_strBuilder.toString());
        cookieManager.setCookie(".site-e.example", userId_strBuilder.toString());
        cookieManager.setCookie(".site-e.example", deviceId_strBuilder.toString());
        cookieManager.setCookie(".site-e.example", appId_strBuilder.toString());

        cookieManager.setCookie(".site-f.example", token_strBuilder.toString());
        cookieManager.setCookie(".site-f.example", userId_strBuilder.toString());
        cookieManager.setCookie(".site-f.example", deviceId_strBuilder.toString());
        cookieManager.setCookie(".site-f.example", appId_strBuilder.toString());

        // Flushes all the writes to storage after the last domain has been set.
        CookieSyncManager.getInstance().sync();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    public static WebSettings buildSettings(WebView webView) {

        WebSettings settings = webView.getSettings();
        // 设置默认使用的文本编码名称
        settings.setDefaultTextEncodingName("utf-8");
        // 支持javascript
        settings.setJavaScriptEnabled(true);
        // Mixed content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            // 以兼容模式加载http和https混合的页面
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setTextZoom(100);

        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets a page that declares a viewport width lay
        // out at that width and open zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); //适合支持可以看到整个web内容
        // 禁止 file 协议下的 js 访问其他文件及跨域访问
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // 设置 user agent
        String userAgentDrawable = webView.getResources().getString(R.string.app_user_agent, AppUtils.getAppVersionName(webView.getContext()));
        String userAgent = settings.getUserAgentString();
        userAgent = userAgent + userAgentDrawable;
        settings.setUserAgentString(userAgent);

        // 同步 Cookies
        synCookies(webView);

        // synCookies has been called by the time the settings are returned, though the auth
        // cookies are written only when the device id callback runs.
        return settings;
    }
}
