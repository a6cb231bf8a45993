/*
 * Supplies the Android objects the component hands out, each obtained from an Application. Most
 * come from getSystemService with a cast to the manager type, others from Context getters, and the
 * package data from a PackageManager lookup. Only provideApplication reads the stored Application.
 * Every other method works on the argument it is passed, which the component wires from the
 * Application, ActivityManager or PackageInfo provider. The methods keep no state, so each call
 * performs its lookup again.
 */
package com.sollevia.base.di.module;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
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
 * Provides the application's system services, package information and directories.
 */
public class AndroidModule {
  /**
   * Not checked for null here; provideApplication returns whatever was passed in.
   */
  private final Application application;

  public AndroidModule(Application application) {
    this.application = application;
  }

  public Application provideApplication() {
    return application;
  }

  public ActivityManager provideActivityManager(Application app) {
    // getSystemService returns null for a service name the device does not support, and the cast
    // lets that null through.
    return (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
  }

  public ConfigurationInfo provideConfigurationInfo(ActivityManager activityManager) {
    return activityManager.getDeviceConfigurationInfo();
  }

  public AlarmManager provideAlarmManager(Application app) {
    return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
  }

  public AudioManager provideAudioManager(Application app) {
    return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
  }

  public ConnectivityManager provideConnectivityManager(Application app) {
    return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public ContentResolver provideContentResolver(Application app) {
    return app.getContentResolver();
  }

  public InputMethodManager provideInputMethodManager(Application app) {
    return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  public LocationManager provideLocationManager(Application app) {
    return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
  }

  public NotificationManager provideNotificationManager(Application app) {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public SensorManager provideSensorManager(Application app) {
    return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
  }

  public TelephonyManager provideTelephonyManager(Application app) {
    return (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
  }

  public Vibrator provideVibrator(Application app) {
    return (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
  }

  public WifiManager provideWifiManager(Application app) {
    return (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  public WindowManager provideWindowManager(Application app) {
    return (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
  }

  public Resources provideResources(Application app) {
    return app.getResources();
  }

  public PackageManager providePackageManager(Application app) {
    return app.getPackageManager();
  }

  public PackageInfo providePackageInfo(Application app) {
    try {
      // Flags 0 asks only for the basic package fields, which include the versionCode and
      // versionName read below.
      return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // Wrapped because the factories' get, declared by Provider, cannot throw a checked
      // exception.
      throw new IllegalStateException(e);
    }
  }

  public Integer provideVersionCode(PackageInfo packageInfo) {
    // The int field is boxed here, so this never returns null.
    return packageInfo.versionCode;
  }

  public String provideVersionName(PackageInfo packageInfo) {
    // Can be null when the package declares no version name; VersionNameFactory then throws
    // NullPointerException.
    return packageInfo.versionName;
  }

  public File provideCacheDirectory(Application app) {
    return app.getCacheDir();
  }

  public File provideFilesDirectory(Application app) {
    return app.getFilesDir();
  }
}
