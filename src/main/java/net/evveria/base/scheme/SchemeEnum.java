/*
 * Declares every authority/path pair the app accepts as an in-app link, each tied to a distinct
 * integer code from 1 to 10. toList flattens the entries, in declaration order, into maps keyed by
 * the KEY_ constants. SchemeRouter reads those maps once to register each pair with its
 * UriMatcher, so a new entry here becomes routable without other changes.
 */
package net.evveria.base.scheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SchemeEnum {
    MODULAR_MAIN("main","launchApp",1),
    MODULAR_WEB_PAGE("webview","page",2),
    MODULAR_WEB_PAGE1("aftersales","preservation",3),
    /**
     * Shares the authority with the entry above and the path with MODULAR_CLAIM_HOME, but each
     * authority/path pair is still unique, so the matcher can tell them apart.
     */
    MODULAR_INVOICE("aftersales","home",4),

    MODULAR_ORDER_PERSONAL("order", "personal", 5),

    // 理赔
    MODULAR_CLAIM_HOME("claims", "home", 6),
    MODULAR_CLAIM_GUIDE("claims", "guide", 7),
    MODULAR_CLAIM_FLOW("claims", "flow",8),
    MODULAR_CLAIM_LIST("claims", "list", 9),

    // 通用
    MODULAR_COMMON_INITIAL_TRADE_PASSWORD("common", "initial/trade/password", 10);

    
    private String authority;
    private int code;
    private String path;
    /**
     * These keys are the contract with SchemeRouter, which reads the maps back by exactly these
     * names.
     */
    final public static String KEY_AUTHORITY = "authority";
    final public static String KEY_PATH = "path";
    final public static String KEY_CODE = "code";
    
    SchemeEnum(String authority, String path, int code){
        this.authority = authority;
        this.path = path;
        this.code = code;
    }
    
    /**
     * Builds a fresh list on each call. The code is autoboxed to Integer, which the router casts
     * back when it registers the pair.
     */
    public static List<Map<String, Object>> toList(){
        List<Map<String, Object>> list = new ArrayList<>();
        for (SchemeEnum scheme :
                SchemeEnum.values()) {
            Map<String, Object> map = new HashMap<>();
            map.put(KEY_AUTHORITY, scheme.getAuthority());
            map.put(KEY_PATH, scheme.getPath());
            map.put(KEY_CODE, scheme.getCode());
            list.add(map);
        }
        return list;
    }

    public String getAuthority() {
        return authority;
    }

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
    
    
}
