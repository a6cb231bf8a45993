/*
 * Returns the Android release string prefixed with "android" and no separator.
 */
package net.evveria.base.utils;

import android.os.Build;

public class OsUtils {
    public static String getOSVersion() {
        return "android" + Build.VERSION.RELEASE;
    }
}
