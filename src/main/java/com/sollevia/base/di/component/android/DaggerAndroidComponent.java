/*
 * Builds an AndroidComponent from one AndroidModule. The Builder takes the module, build checks
 * that it was set, and the constructor runs initialize. initialize chains one provider per type,
 * and each provider receives the providers of the values it depends on. Every accessor calls get
 * on its provider, so a request flows through the providers it depends on down to the module
 * methods. For example, versionName goes through the PackageInfo provider, which goes through the
 * Application provider. The component holds no values of its own, only this provider graph, and
 * every factory shares the one module instance.
 */
package com.sollevia.base.di.component.android;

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

import com.sollevia.base.di.component.AndroidComponent;
import com.sollevia.base.di.module.ActivityManagerFactory;
import com.sollevia.base.di.module.AlarmManagerFactory;
import com.sollevia.base.di.module.AndroidModule;
import com.sollevia.base.di.module.ApplicationFactory;
import com.sollevia.base.di.module.AudioManagerFactory;
import com.sollevia.base.di.module.CacheDirectoryFactory;
import com.sollevia.base.di.module.ConfigurationInfoFactory;
import com.sollevia.base.di.module.ConnectivityManagerFactory;
import com.sollevia.base.di.module.ContentResolverFactory;
import com.sollevia.base.di.module.FilesDirectoryFactory;
import com.sollevia.base.di.module.InputMethodManagerFactory;
import com.sollevia.base.di.module.LocationManagerFactory;
import com.sollevia.base.di.module.NotificationManagerFactory;
import com.sollevia.base.di.module.PackageInfoFactory;
import com.sollevia.base.di.module.PackageManagerFactory;
import com.sollevia.base.di.module.ResourcesFactory;
import com.sollevia.base.di.module.SensorManagerFactory;
import com.sollevia.base.di.module.TelephonyManagerFactory;
import com.sollevia.base.di.module.VersionCodeFactory;
import com.sollevia.base.di.module.VersionNameFactory;
import com.sollevia.base.di.module.VibratorFactory;
import com.sollevia.base.di.module.WifiManagerFactory;
import com.sollevia.base.di.module.WindowManagerFactory;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Wires every provider from a single AndroidModule. No provider is cached, so each accessor call
 * runs the module method again.
 */
public final class DaggerAndroidComponent implements AndroidComponent {
  /**
   * The provider fields are assigned once, in initialize, and never reassigned. They cannot be
   * final, because Java lets a final field be set only in a constructor or initializer, not in a
   * method the constructor calls.
   */
  private Provider<Application> applicationProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<WindowManager> windowManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<PackageManager> packageManagerProvider;

  /**
   * Feeds both version providers, so even a single versionCode call runs a package lookup through
   * PackageManager.
   */
  private Provider<PackageInfo> packageInfoProvider;

  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  /**
   * Only reached through Builder.build, which has already rejected a missing module. The assert
   * runs only when assertions are enabled.
   */
  private DaggerAndroidComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each provider must exist before it is passed on. Application comes
   * first, ConfigurationInfo needs ActivityManager, and the version providers need PackageInfo.
   */
  private void initialize(final Builder builder) {
    // Eighteen of the later factories take this provider directly; the other three reach it
    // through the ActivityManager or PackageInfo provider.
    this.applicationProvider = ApplicationFactory.create(builder.module);
    this.activityManagerProvider = ActivityManagerFactory.create(builder.module, applicationProvider);
    // Takes activityManagerProvider rather than the Application provider, so each
    // configurationInfo call runs provideActivityManager and then provideConfigurationInfo.
    this.configurationInfoProvider =
        ConfigurationInfoFactory.create(builder.module, activityManagerProvider);
    // From here through the files directory, every factory depends only on the Application
    // provider, so these assignments could come in any order among themselves. The exception is
    // packageInfoProvider, which must come before the two version factories that receive it.
    this.alarmManagerProvider = AlarmManagerFactory.create(builder.module, applicationProvider);
    this.audioManagerProvider = AudioManagerFactory.create(builder.module, applicationProvider);
    this.connectivityManagerProvider =
        ConnectivityManagerFactory.create(builder.module, applicationProvider);
    this.contentResolverProvider = ContentResolverFactory.create(builder.module, applicationProvider);
    this.inputMethodManagerProvider =
        InputMethodManagerFactory.create(builder.module, applicationProvider);
    this.locationManagerProvider = LocationManagerFactory.create(builder.module, applicationProvider);
    this.notificationManagerProvider =
        NotificationManagerFactory.create(builder.module, applicationProvider);
    this.sensorManagerProvider = SensorManagerFactory.create(builder.module, applicationProvider);
    this.telephonyManagerProvider = TelephonyManagerFactory.create(builder.module, applicationProvider);
    this.vibratorProvider = VibratorFactory.create(builder.module, applicationProvider);
    this.wifiManagerProvider = WifiManagerFactory.create(builder.module, applicationProvider);
    this.windowManagerProvider = WindowManagerFactory.create(builder.module, applicationProvider);
    this.resourcesProvider = ResourcesFactory.create(builder.module, applicationProvider);
    this.packageManagerProvider = PackageManagerFactory.create(builder.module, applicationProvider);
    this.packageInfoProvider = PackageInfoFactory.create(builder.module, applicationProvider);
    // Version code and version name each fetch PackageInfo again through its provider on every
    // call.
    this.versionCodeProvider = VersionCodeFactory.create(builder.module, packageInfoProvider);
    this.versionNameProvider = VersionNameFactory.create(builder.module, packageInfoProvider);
    this.cacheDirectoryProvider = CacheDirectoryFactory.create(builder.module, applicationProvider);
    this.filesDirectoryProvider = FilesDirectoryFactory.create(builder.module, applicationProvider);
  }

  @Override
  public ActivityManager activityManager() {
    // Each accessor runs the module method anew. A null result throws NullPointerException inside
    // the factory instead of being returned.
    return activityManagerProvider.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return alarmManagerProvider.get();
  }

  @Override
  public Application appContext() {
    return applicationProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return audioManagerProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheDirectoryProvider.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return configurationInfoProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public File filesDirectory() {
    return filesDirectoryProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    // Each call can throw IllegalStateException wrapping NameNotFoundException, raised by the
    // module's package lookup.
    return packageInfoProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public SensorManager sensorManager() {
    return sensorManagerProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return telephonyManagerProvider.get();
  }

  @Override
  public int versionCode() {
    // The Integer is unboxed here. Its factory already rejects null, so unboxing cannot throw.
    return versionCodeProvider.get();
  }

  @Override
  public String versionName() {
    // Throws NullPointerException with the non-@Nullable message when the package's versionName is
    // null, because VersionNameFactory checks the module result.
    return versionNameProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  @Override
  public WindowManager windowManager() {
    return windowManagerProvider.get();
  }

  /**
   * An AndroidModule is required before build.
   */
  public static final class Builder {
    /**
     * Held by reference; initialize hands this same object to every factory.
     */
    private AndroidModule module;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Each build call makes a separate component with its own provider objects. All components
     * built while the same module is set share that module instance.
     */
    public AndroidComponent build() {
      // Fails with IllegalStateException naming the module class if androidModule was never
      // called.
      if (module == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      // Only the module is read from the builder, and the factories keep their own reference to
      // it. Later androidModule calls on this builder therefore do not affect the returned
      // component.
      return new DaggerAndroidComponent(this);
    }

    public Builder androidModule(AndroidModule module) {
      // A null module throws NullPointerException immediately. Calling this again replaces the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
