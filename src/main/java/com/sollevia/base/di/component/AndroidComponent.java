/*
 * Exposes application-wide Android objects as no-argument accessors: the application context,
 * system services, resources, package data, version values, and the cache and files folders. Code
 * that depends on this component gets them from it instead of asking a Context for each one.
 */
package com.sollevia.base.di.component;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * The Android system objects of the application, built from an AndroidModule.
 */
public interface AndroidComponent {
  Application appContext();

  ActivityManager activityManager();

  AlarmManager alarmManager();

  AudioManager audioManager();

  /**
   * ConfigurationInfo is Android's record of the device configuration an app can require, such as
   * its OpenGL ES version.
   */
  ConfigurationInfo configurationInfo();

  ConnectivityManager connectivityManager();

  ContentResolver contentResolver();

  InputMethodManager inputMethodManager();

  LocationManager locationManager();

  NotificationManager notificationManager();

  SensorManager sensorManager();

  TelephonyManager telephonyManager();

  Vibrator vibrator();

  WifiManager wifiManager();

  WindowManager windowManager();

  Resources resources();

  PackageManager packageManager();

  PackageInfo packageInfo();

  int versionCode();

  String versionName();

  File cacheDirectory();

  File filesDirectory();
}
