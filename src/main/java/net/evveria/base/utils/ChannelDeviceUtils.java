/*
 * Works out the distribution channel and a device-identity JSON string. getChannel prefers the
 * channel stored in PreferenceStore; otherwise it scans the installed APK for a META-INF entry
 * that carries the channel in its name. getDeviceInfo reads a MAC address from sysfs and picks a
 * device id, trying the telephony id first when hasPermission confirms READ_PHONE_STATE, then the
 * MAC, then ANDROID_ID. It returns both values as JSON. No state is kept between calls.
 */
package net.evveria.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.evveria.base.utils.preference.PreferenceStore;

import org.json.JSONObject;

public class ChannelDeviceUtils {

    /**
     * Opens the installed APK as a zip and stops at the first entry whose name starts with
     * "META-INF/channel"; everything after its first underscore is the channel. Example:
     * "META-INF/channel_store_a" splits into "META-INF/channel" and the rest, so "store_a" is
     * returned.
     */
    private static String readChannelFromApk(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/channel")) {
                    String[] split = entryName.split("_");
                    if (split.length >= 2) {
                        return entryName.substring(split[0].length() + 1);
                    }
                    // A matching entry with no underscore ends the search instead of trying later
                    // entries, so the method then returns an empty string.
                    break;
                }
            }
        } catch (IOException ignored) {
        } finally {
            // Closing in finally releases the file handle on both the return path and the error
            // path. Close failures are ignored because the result is already decided.
            try {
                if (zipfile != null) {
                    zipfile.close();
                }
            } catch (IOException ignored) {
            }
        }
        // An empty string, not null, signals that no channel was found or that the APK could not
        // be read.
        return "";
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = null;
            // The telephony id is read only when the permission check passes. Otherwise deviceId
            // stays null and the fallbacks below supply a value.
            if (hasPermission(context, "android.permission.READ_PHONE_STATE") && null != telephonyManager) {
                deviceId = telephonyManager.getDeviceId();
            }
            FileReader fstream;
            // The wlan0 address file is tried first, and eth0 only if wlan0's file is missing. If
            // both are missing, the second FileNotFoundException reaches the outer catch and the
            // method returns null.
            try {
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                fstream = new FileReader("/sys/class/net/eth0/address");
            }
            String macAddress = null;
            BufferedReader in = null;
            try {
                if (fstream != null) {
                    try {
                        in = new BufferedReader(fstream, 1024);
                        // Only the first line is read, which holds the interface address as text.
                        // A read error leaves macAddress null.
                        macAddress = in.readLine();
                    } catch (IOException e) {
                    }
                }
            } finally {
                if (fstream != null) {
                    try {
                        fstream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            json.put("mac", macAddress);
            // Fallback order for device_id is the telephony id, then the MAC, then
            // Settings.Secure.ANDROID_ID. Each is used only when the one before it is null or
            // empty.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = macAddress;
            }

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", deviceId);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean hasPermission(Context context, String perm) {
        // From Marshmallow on, Context.checkSelfPermission is called through reflection, and a
        // result of 0 is PackageManager.PERMISSION_GRANTED. Any reflection error counts as not
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> context_class = Class.forName("android.content.Context");
                Method check_self_permission_method = context_class.getMethod("checkSelfPermission", String.class);
                Integer result = (Integer) check_self_permission_method.invoke(context, perm);
                return result == 0;
            } catch (Exception ignored) {
                return false;
            }
        } else {
            // Before Marshmallow, the grant is checked through PackageManager for this app's own
            // package name.
            PackageManager packageManager = context.getPackageManager();
            int result = packageManager.checkPermission(perm, context.getPackageName());
            return result == 0;
        }
    }

    public static String getChannel() {
        String channel = "";
        // A non-empty preference value wins. The APK fallback uses the app-wide context from
        // Utils.getApp() and is not written back, so each call with an empty preference rescans
        // the APK.
        if (PreferenceStore.getInstance().getUmengChannelPreference() != null) {
            channel = PreferenceStore.getInstance().getUmengChannelPreference().get();
        }
        if (TextUtils.isEmpty(channel)) {
            channel = readChannelFromApk(Utils.getApp());
            Log.d("UmAnalyticsUtil", "channel: " + channel);
        }
        return channel;
    }
}
