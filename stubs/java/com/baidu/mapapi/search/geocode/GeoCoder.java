/* Stand-in for the Baidu map SDK's geocoder (not served by any registry here): nothing to release. */
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    public void destroy() {
    }
}
