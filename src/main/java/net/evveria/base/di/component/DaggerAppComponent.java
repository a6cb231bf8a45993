/*
 * Builds the app's dependency graph by implementing AppComponent from two inputs that the Builder
 * requires: an AndroidComponent whose platform objects are forwarded on every request, and an
 * AppModule whose factories are wrapped so each app-level object is created once per component and
 * then reused. The constructor runs initialize, which assigns every provider field, and each
 * public accessor simply calls get() on the matching field. Within initialize, providers that
 * others depend on are assigned before the factories that take them, so the download helpers share
 * one OkHttpClient and the privacy and price helpers receive the preference and user-manager
 * singletons.
 */
package net.evveria.base.di.component;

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

import com.sollevia.base.di.component.AndroidComponent;
import com.sollevia.database.LiteOrm;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import net.evveria.base.di2.AppModule;
import net.evveria.base.di2.ContextFactory;
import net.evveria.base.di2.DownloadApkHelperFactory;
import net.evveria.base.di2.DownloadFileHelperFactory;
import net.evveria.base.di2.GlobalPreferencesFactory;
import net.evveria.base.di2.LiteOrmFactory;
import net.evveria.base.di2.OkHttpClientFactory;
import net.evveria.base.di2.PrivacyInfoHelperFactory;
import net.evveria.base.di2.ProPriceHelperFactory;
import net.evveria.base.di2.UserManagerFactory;
import net.evveria.base.utils.PrivacyInfoManager;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields from here through filesDirectoryProvider hold forwarding providers that ask the
   * AndroidComponent again on each get(), so nothing they return is cached here.
   */
  private Provider<Application> appContextProvider;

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

  private Provider<PackageInfo> packageInfoProvider;

  /**
   * Holds a boxed Integer because Provider is generic; versionCode() unboxes it to the int the
   * interface declares.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  /**
   * Fields from here on hold DoubleCheck-wrapped module factories, so each of these objects is
   * created lazily on first use and the same instance is returned for the life of this component.
   */
  private Provider<Context> contextProvider;

  private Provider<SalesUserManager> salesUserManagerProvider;

  private Provider<PreferenceStore> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<BackgroundDownloader> downloadFileHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoManager> privacyInfoHelperProvider;

  private Provider<ProPriceManager> proPriceHelperProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * component; the assert only runs when JVM assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers must set both applicationModule and androidComponent on the returned
   * Builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: later factories read provider fields assigned earlier in this method, so
   * moving a dependent line above its dependency would hand that factory a null field instead of
   * the provider.
   */
  private void initialize(final Builder builder) {
    this.appContextProvider =
        new Factory<Application>() {
          // Captures the builder's component when this factory is created, so the provider keeps
          // that AndroidComponent even if the builder is changed afterwards.
          private final AndroidComponent component = builder.component;

          @Override
          public Application get() {
            // Each call goes back to the AndroidComponent; a null result throws a
            // NullPointerException carrying this message instead of passing null to the caller.
            return Preconditions.checkNotNull(component.appContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public ActivityManager get() {
            // Same forwarding pattern as appContext: no caching, and a null from the dependency
            // fails here at the point of request.
            return Preconditions.checkNotNull(component.activityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final AndroidComponent component = builder.component;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(component.configurationInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(component.alarmManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(component.audioManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(component.connectivityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final AndroidComponent component = builder.component;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(component.contentResolver(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(component.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(component.locationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(component.notificationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(component.sensorManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(component.telephonyManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final AndroidComponent component = builder.component;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(component.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(component.wifiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(component.windowManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final AndroidComponent component = builder.component;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(component.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final AndroidComponent component = builder.component;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(component.packageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final AndroidComponent component = builder.component;

          @Override
          public PackageInfo get() {
            // PackageInfo is forwarded unchanged, so it reflects whatever the dependency returns
            // on each call.
            return Preconditions.checkNotNull(component.packageInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final AndroidComponent component = builder.component;

          @Override
          public Integer get() {
            // The null check runs on the boxed Integer, so a null from the dependency throws here
            // rather than later when the accessor unboxes it.
            return Preconditions.checkNotNull(component.versionCode(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionNameProvider =
        new Factory<String>() {
          private final AndroidComponent component = builder.component;

          @Override
          public String get() {
            return Preconditions.checkNotNull(component.versionName(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final AndroidComponent component = builder.component;

          @Override
          public File get() {
            // A null cache directory from the dependency is rejected here, so callers of
            // cacheDirectory() can rely on a non-null File.
            return Preconditions.checkNotNull(component.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectoryProvider =
        new Factory<File>() {
          private final AndroidComponent component = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(component.filesDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the first get() call the module factory and every later get() return that
    // same Context.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));
    this.salesUserManagerProvider = DoubleCheck.provider(UserManagerFactory.create(builder.module));
    this.globalPreferencesManagerProvider = DoubleCheck.provider(GlobalPreferencesFactory.create(builder.module));
    // Assigned before the two download helpers because both factories receive this field; they
    // therefore share one OkHttpClient instance rather than each building its own.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.module));
    // Receives the memoized OkHttpClient provider, so the client is created only when the helper
    // itself is first built.
    this.downloadApkHelperProvider = DoubleCheck.provider(DownloadApkHelperFactory.create(builder.module, this.okHttpClientProvider));
    // Uses the same OkHttpClient provider as the APK helper, so both downloaders go through one
    // client and its shared configuration.
    this.downloadFileHelperProvider = DoubleCheck.provider(DownloadFileHelperFactory.create(builder.module, this.okHttpClientProvider));
    this.liteOrmProvider = DoubleCheck.provider(LiteOrmFactory.create(builder.module));
    // Depends on globalPreferencesManagerProvider assigned above; the privacy helper and
    // globalPreferencesManager() therefore see the same PreferenceStore.
    this.privacyInfoHelperProvider = DoubleCheck.provider(PrivacyInfoHelperFactory.create(builder.module, this.globalPreferencesManagerProvider));
    // Depends on salesUserManagerProvider assigned above, so the price helper and
    // bxSalesUserManager() share one SalesUserManager.
    this.proPriceHelperProvider = DoubleCheck.provider(ProPriceHelperFactory.create(builder.module, this.salesUserManagerProvider));
  }

  /**
   * Accessors from here on all delegate to a provider field; whether they return a fresh lookup or
   * a cached instance depends on whether that field is a forwarding factory or a DoubleCheck
   * wrapper.
   */
  @Override
  public ActivityManager activityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return alarmManagerProvider.get();
  }

  @Override
  public Application appContext() {
    return appContextProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return audioManagerProvider.get();
  }

  /**
   * The accessor name differs from the field but returns the memoized SalesUserManager.
   */
  @Override
  public SalesUserManager bxSalesUserManager() {
    return salesUserManagerProvider.get();
  }

  /**
   * Returns the singleton ProPriceManager, built on first call using the shared SalesUserManager.
   */
  @Override
  public ProPriceManager bxsProPriceHelper() {
    return proPriceHelperProvider.get();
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
  public Context context() {
    // Returns the memoized Context from the module, which is separate from appContext(), a
    // forwarded call to the AndroidComponent.
    return contextProvider.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {
    // The first call builds the helper and, if not yet built, the shared OkHttpClient; later calls
    // return the same helper.
    return downloadApkHelperProvider.get();
  }

  @Override
  public BackgroundDownloader downloadFileHelper() {
    return downloadFileHelperProvider.get();
  }

  @Override
  public File filesDirectory() {
    return filesDirectoryProvider.get();
  }

  @Override
  public PreferenceStore globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

  @Override
  public LiteOrm liteOrm() {
    // The LiteOrm instance is created on the first call only and then reused for every later
    // caller of this component.
    return liteOrmProvider.get();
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
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfoProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public PrivacyInfoManager privacyInfoHelper() {
    // Built on first call with the shared PreferenceStore, then returned unchanged.
    return privacyInfoHelperProvider.get();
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
    // Auto-unboxing of the provider's Integer; the forwarding factory has already rejected null,
    // so unboxing cannot throw here.
    return versionCodeProvider.get();
  }

  @Override
  public String versionName() {
    // Forwarded to the AndroidComponent on every call; a null version name throws instead of being
    // returned.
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
    // Like the other platform accessors, this never caches, so each call reaches the
    // AndroidComponent again.
    return windowManagerProvider.get();
  }

  /**
   * Collects the two required inputs; setters return this for chaining and each may be called
   * again, with the last value kept.
   */
  public static final class Builder {
    private AppModule module;

    private AndroidComponent component;

    private Builder() {
    }

    /**
     * Fails fast if either input is missing; for example, setting only androidComponent makes this
     * throw IllegalStateException naming AppModule before any provider is wired.
     */
    public AppComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing the message names AppModule.
      if (component == null) {
        throw new IllegalStateException(AndroidComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(AppModule module) {
      // A null module is rejected here with an exception instead of surfacing later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder androidComponent(AndroidComponent component) {
      // Rejects null at once; the anonymous factories in initialize read this field, so it must
      // hold the final component before build() is called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
