/*
 * Holds the process-wide RPC endpoint setup: URL prefixes by server-type key and by category, URL
 * overrides per RPC class, failure counters, and RSA public keys with versions for each key. The
 * static initializer fills in the defaults through setUrls. getUrlPrefix then resolves a prefix by
 * checking the class override, then the category, then the shared "" category. It moves to the
 * next URL after every three failures recorded by addTryCount. Certificate data is built lazily,
 * once, by loadCertInfo under the class lock. The other maps are plain HashMaps used without
 * locking, and some getters return the live maps themselves.
 */
package com.obbelix.config;

import android.util.Base64;

import com.obbelix.generic.rpc.core.Base64Codec;
import com.obbelix.generic.rpc.core.RpcDispatcher;
import com.obbelix.generic.rpc.core.RpcSettings;
import com.obbelix.generic.rpc.mode.RunMode;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 服务器配置类
 */
public class ServerConfig {
    /**
     * Server-type key, then category, then the normalized URL prefixes for that category; "" is
     * the shared category used as the fallback.
     */
    private static final HashMap<String, HashMap<String, String[]>> categoryUrls = new HashMap<>();
    /**
     * Failure counts kept per category only and shared by every server-type key; getUrlPrefix
     * divides them by three to pick a URL.
     */
    private static final HashMap<String, Integer> tryCounts = new HashMap<>();
    /**
     * RPC class name mapped to a URL prefix that takes priority over any category lookup.
     */
    private static final HashMap<String, String> specialUrls = new HashMap<>();
    /**
     * Read by every overload that takes no explicit key; it changes only through setServerTypeKey.
     */
    private static String serverTypeKey = "production";//服务器配置的一个标志key[如production,dev]
    /**
     * Stays null until loadCertInfo has run, so it is both the version table and the loaded-once
     * flag.
     */
    private static Map<String, Integer> certVersions = null;
    private static final Map<String, PublicKey> certKeys = new HashMap<>();

    /**
     * Base64-decodes the text, reads the bytes as an X.509 SubjectPublicKeyInfo and builds an RSA
     * key; a null decode or any exception gives null after the stack trace is printed.
     */
    private static PublicKey parsePublicKey(String publicKey) {
        try {
            //base64 decode the string, get the X509EncodedKeySpec format security public key with bytes[]
            byte[] ds = Base64Codec.decode(publicKey, Base64.DEFAULT);
            if (ds == null)
                return null;

            X509EncodedKeySpec x509pks8 = new X509EncodedKeySpec(ds);

            KeyFactory kf = KeyFactory.getInstance("RSA");
            return kf.generatePublic(x509pks8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        // Runs at class load, so the dev URLs are added only if debug or test RunMode was set
        // before this class is first used.
        loadDefaultConfig();
    }

    public static void addTryCount(String category) {
        Integer count = tryCounts.get(category);
        count = count == null ? 1 : 1 + count;
        // Only reached after the count wraps past Integer.MAX_VALUE; counting then restarts at
        // zero.
        if (count < 0) {
            count = 0;
        }
        tryCounts.put(category, count);
    }

    public static Set<String> getAllServerTypeKey() {
        return categoryUrls.keySet();
    }

    public static HashMap<String, String[]> getCategoryUrlMap() {
        return categoryUrls.get(serverTypeKey);
    }

    public static HashMap<String, String[]> getCategoryUrlMap(String serverTypeKey) {
        return categoryUrls.get(serverTypeKey);
    }

    public static String[] getCategoryUrls(String category) {
        return getCategoryUrls(category, serverTypeKey);
    }

    /**
     * Returns null for an unknown server-type key. A null category is treated as "", and a
     * category with no URLs falls back to the "" entry, which may itself be null.
     */
    public static String[] getCategoryUrls(String category, String serverTypeKey) {
        if (category == null) {
            category = "";
        }
        HashMap<String, String[]> map = categoryUrls.get(serverTypeKey);
        if (map == null) {
            return null;
        }
        String[] urls = map.get(category);
        if ((urls == null || urls.length < 1) && category != "") //尝试获取公共的
        {
            urls = map.get("");
        }
        return urls;
    }

    /**
     * 获取证书公钥
     * @return
     */
    public static PublicKey getCertData() {

        // Builds the key table on the first call; keys other than "" and "production" get null.
        loadCertInfo();
        return certKeys.get(serverTypeKey);
    }

    /**
     * 获取证书版本
     * @return
     */
    public static int getCertVersion() {
        // With security switched off, the certificate table is never loaded and version 0 is
        // reported.
        if (!RpcSettings.supportSecurity()) {
            return 0;
        }

        loadCertInfo();
        // A server-type key with no entry, such as "dev", reports version 0.
        Integer retval = certVersions.get(serverTypeKey);
        return retval == null ? 0 : retval;
    }

    /**
     * 获取默认的URL前缀
     * @return
     */
    public static String getOneUrl(String category) {
        return getUrlPrefix(category, null);
    }

    /**
     * 返回个key去获取服务器配置
     * @return
     */
    public static String getServerTypeKey() {
        return serverTypeKey;
    }

    public static HashMap<String, String> getSpecialMap() {
        return specialUrls;
    }

    public static String getUrlPrefix(String category, String rpcClassName) {
        return getUrlPrefix(category, rpcClassName, serverTypeKey);
    }

    public static String getUrlPrefix(String category, String rpcClassName, String serverTypeKey) {
        // A class override wins over both category and server type and is returned exactly as
        // stored.
        String specialprefix = rpcClassName == null ? null : specialUrls.get(rpcClassName);
        if (specialprefix != null) {
            return specialprefix;
        }
        if (category == null) {
            category = "";
        }
        HashMap<String, String[]> map = categoryUrls.get(serverTypeKey);
        // An unknown server-type key falls back to "production", which the static initializer
        // always creates.
        if (map == null) {
            map = categoryUrls.get("production");
        }

        String[] urls = map.get(category);
        if ((urls == null || urls.length < 1) && category != "") //尝试获取公共的
        {
            category = "";
            urls = map.get(category);
        }

        // When even the shared category has no URLs, the loopback address is returned rather than
        // null.
        if (urls == null || urls.length < 1) {
            return "http://127.0.0.1/";
        }
        // The count is read under the category actually used, so after a fallback it is the ""
        // counter.
        Integer tc = tryCounts.get(category);
        tc = (tc == null ? 0 : tc);
        //每3次，则移动到下一个url
        int index = tc / 3;
        // Past the last URL, the rotation starts over at the first one and the counter is reset to
        // zero.
        if (index >= (urls.length) || index < 0) {
            index = 0;
            tryCounts.put(category, 0);
        }

        return urls[index];
    }

    public static HashMap<String, Integer> getUrlTryCount() {
        return tryCounts;
    }

    public static boolean hasCategory(String category) {
        return hasCategory(category, serverTypeKey);
    }

    /**
     * Exact lookup only: unlike getUrlPrefix it does not fall back to the shared category, and a
     * null category gives false.
     */
    public static boolean hasCategory(String category, String serverTypeKey) {
        if (category == null) {
            return false;
        }
        HashMap<String, String[]> map = categoryUrls.get(serverTypeKey);
        if (map == null) {
            return false;
        }
        return map.get(category) != null;
    }

    /**
     * Fills the version and key tables once; the check under the lock makes concurrent first
     * callers build them a single time.
     */
    public static void loadCertInfo() {
        synchronized (ServerConfig.class) {
            if (certVersions != null) {
                return;
            }
            Map<String, Integer> tmpCertVersions = new HashMap<String, Integer>();
            if (RunMode.isDebugMode() || RunMode.isTestMode()) {
                tmpCertVersions.put("", 1);
                certKeys.put("", parsePublicKey( ""));
            }
            tmpCertVersions.put("production", 1);
            certKeys.put("production",parsePublicKey( ""));

            // Assigned only after every put, so the early-return check above never sees a
            // half-filled table.
            certVersions = tmpCertVersions;

        }
    }

    /**
     * Dev URLs go under the "dev" key only in debug or test mode; the shared category of
     * "production" is always set.
     */
    public static void loadDefaultConfig() {
        if (RunMode.isDebugMode() || RunMode.isTestMode()) {
            setUrls("", new String[] { "http://server-dev.example/" }, "dev");
        }

      setUrls("", new String[] { "http://server.example/" }, "production");

    }

    /**
     * 本方法只用于特殊请求的服务器设置
     * @param rpcClassName
     * @param urlPrefix 带结尾"/"或"?"
     */
    public static boolean setClassUrl(String rpcClassName, String urlPrefix) {
        if (rpcClassName == null) {
            return false;
        }
        // A null prefix removes the override. The prefix is stored as given, without the
        // trailing-slash normalization that setUrls applies.
        if (urlPrefix == null) {
            specialUrls.remove(rpcClassName);
        } else {
            specialUrls.put(rpcClassName, urlPrefix);
        }
        return true;
    }

    public static boolean setDefaultUrls(String[] urlPrefixs) {
        return setUrls("", urlPrefixs);
    }

    /**
     * Debug框架内使用,用于切换服务器配置
     * @param key
     */
    public static void setServerTypeKey(String key) {
        // Outside debug and test mode this does nothing. RpcDispatcher.setDesPass is called with
        // nulls and 0 before the key changes.
        if (RunMode.isDebugMode() || RunMode.isTestMode()) {
            RpcDispatcher.setDesPass(null, null, 0);
            serverTypeKey = key;
        }
    }

    /**
     * 增加特定请求的服务器设置
     * @param category 分类
     * @param urlPrefixs
     * @return
     */
    public static boolean setUrls(String category, String[] urlPrefixs) {
        return setUrls(category, urlPrefixs, serverTypeKey);
    }

    /**
     * A null or empty array returns false and changes nothing. Otherwise a normalized copy
     * replaces the category's list under the given key, creating that key's map if needed, and the
     * category's failure count is reset.
     */
    public static boolean setUrls(String category, String[] urlPrefixs, String serverTypeKey) {
        if (urlPrefixs == null || urlPrefixs.length < 1) {
            return false;
        }
        if (category == null) {
            category = "";
        }

        int m = urlPrefixs.length;
        String[] urls = new String[m];
        for (int i = 0; i < m; ++i) {
            String url = urlPrefixs[i];
            if (url.endsWith("/") || url.indexOf('?') >= 0) {
                //do nothing
            } else {
                url += "/";
            }
            urls[i] = url;
        }

        HashMap<String, String[]> map = categoryUrls.get(serverTypeKey);
        if (map == null) {
            map = new HashMap<>();
            categoryUrls.put(serverTypeKey, map);
        }

        map.put(category, urls);
        // The counter is per category, so setting URLs under one server-type key also resets the
        // rotation for every other key.
        tryCounts.put(category, 0);
        return true;
    }

    /**
     * Applies each entry to the current server-type key and continues after a failure; the result
     * is false if any entry had a null or empty array.
     */
    public static boolean setUrls(HashMap<String, String[]> urlsMap) {
        if (urlsMap == null) {
            return false;
        }

        boolean rval = true;
        Set<String> keyset = urlsMap.keySet();
        for (String category : keyset) {
            if (!setUrls(category, urlsMap.get(category))) {
                rval = false;
            }
        }
        return rval;
    }
}
