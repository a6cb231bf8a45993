/*
 * Stand-in for the Umeng analytics SDK's page/session tracker (not served by any registry here):
 * an analytics service is not rebuilt, so the calls record nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onKillProcess(Context context) {
    }
}
