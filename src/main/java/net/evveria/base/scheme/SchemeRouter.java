/*
 * Sends a link string to a screen. Links whose host starts with the checked prefix are first
 * rewritten to the custom scheme. Custom-scheme links then start an ACTION_VIEW activity, and
 * other links either retry through jumpToHybrid using their hybridAddr query value or open the
 * common web route. The static block fills one shared UriMatcher from SchemeEnum when the class
 * loads, and match consults it only for custom-scheme URIs. withFlag adds FLAG_ACTIVITY_NEW_TASK
 * on every branch.
 */
package net.evveria.base.scheme;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.List;
import java.util.Map;

import net.evveria.base.arouter.WebRoutes;

/**
 * scheme样式为wybroker://authority/path.
 */
public class SchemeRouter {

    /**
     * Uses NO_MATCH as the root code, so any URI that is not registered yields -1.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);


    static {
        List<Map<String, Object>> mapList = SchemeEnum.toList();
        if (mapList != null && mapList.size() > 0) {
            for (int i = 0; i < mapList.size(); i++) {
                Map<String, Object> map = mapList.get(i);
                // The casts depend on toList storing the authority and path as String and the code
                // as Integer. A path such as initial/trade/password is matched segment by segment.
                uriMatcher.addURI(((String) map.get(SchemeEnum.KEY_AUTHORITY)), ((String) map.get(SchemeEnum.KEY_PATH)),
                        ((Integer) map.get(SchemeEnum.KEY_CODE)));
            }
        }
    }

    /**
     * 内部跳转
     *
     * @param addr shceme参数值
     */
    private static void jumpToHybrid(Context context, String path, String addr, boolean withFlag) {
        // An empty addr does nothing at all, not even the web-route fallback.
        if (!TextUtils.isEmpty(addr)) {
            //判断是否为公司的域名，如果是则改写为scheme
            Uri uri = Uri.parse(addr);
            String serviceAddr = uri.getHost();
            boolean isTobeBxs = (serviceAddr != null
                    && serviceAddr.startsWith("link.example"));
            if (isTobeBxs) {
                uri = getBxsUri(uri);
                addr = uri.toString();
            }

            // Only custom-scheme links with a registered authority/path start an activity. Any
            // other value of addr falls through to the web route.
            if (addr.startsWith("wybroker://")) {
                Uri addrUri = Uri.parse(addr);
                int code = SchemeRouter.match(addrUri);
                if (code != UriMatcher.NO_MATCH) {
                    //跳转原生页面
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, addrUri);
                        if (withFlag) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Returns even after ActivityNotFoundException, so a failed start never also
                    // opens the web route.
                    return;
                }
            }
            // Navigates with the outer link passed in from bxsSchemeJump, not with the decoded
            // addr.
            navigateByPath(context,path,withFlag);
        }
    }

    private static void navigateByPath(Context context, String path, boolean withFlag){
        Postcard postcard = WebRoutes.CommonWebRoute.postcard(path);
        if (withFlag){
            postcard = postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcard.navigation(context);
    }

    /**
     * 通过{@link android.content.Intent#ACTION_VIEW}启动跳转
     */
    public static void bxsSchemeJump(Context context, String scheme) {
        bxsSchemeJump(context, scheme, false);
    }

    /**
     * Unlike jumpToHybrid, this starts ACTION_VIEW for any custom-scheme link without checking the
     * matcher. An unregistered link is left to the system to resolve.
     */
    public static void bxsSchemeJump(Context context, String scheme, boolean withFlag) {
        if (!TextUtils.isEmpty(scheme)) {
            //判断是否为公司的域名，如果是则改写为scheme
            Uri uri = Uri.parse(scheme);
            String serviceAddr = uri.getHost();
            boolean isTobeBxs = (serviceAddr != null
                    && serviceAddr.startsWith("link.example"));
            if (isTobeBxs) {
                uri = getBxsUri(uri);
                scheme = uri.toString();
            }

            if (scheme.startsWith("wybroker://")) {
                try {
                    //跳转原生页面
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (withFlag) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // The hybridAddr value is decoded with Uri.decode and handed on as the inner
                // address, while the whole link is kept as the fallback path.
                String addr = uri.getQueryParameter("hybridAddr");
                if (!TextUtils.isEmpty(addr)) {
                    jumpToHybrid(context, scheme, Uri.decode(addr), withFlag);
                } else {
                    navigateByPath(context,scheme,withFlag);
                }
            }
        }
    }

    /**
     * 将经纪人的域名的schemeUri 转化为 wybroker的schemeUri
     *
     * @param uri 入参uri
     * @return bxsUri
     */
    public static Uri getBxsUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        Uri ret = uri;
        String uriStr = uri.toString();
        String scheme = uri.getScheme();
        String serviceAddr = uri.getHost();
        // The https check is implied by the http prefix test, so both schemes count as web.
        boolean isWeb = (scheme.startsWith("http") || scheme.startsWith("https"));
        boolean isTobeBxs = (isWeb
                && serviceAddr != null && serviceAddr.startsWith("link.example"));
        if (isTobeBxs) {
            ret = Uri.parse(uriStr.replaceFirst(scheme + "://" + uri.getAuthority() + "/", "wybroker://"));
        }
        return ret;
    }

    public static int match(Uri uri) {
        // Returns -1, the same as UriMatcher.NO_MATCH, for a null URI or for any other scheme.
        int ret = -1;
        if (uri != null && uri.getScheme().equals("wybroker")) {
            ret = uriMatcher.match(uri);
        }
        return ret;
    }
}
