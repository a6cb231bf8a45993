/*
 * Builds an ActivityComponent on top of an existing AppComponent and an ActivityModule, both
 * supplied through the nested Builder. The constructor runs initialize once, which fills one
 * Provider field per exposed type, and every accessor method just calls get() on its field. Types
 * owned by the parent are reached through small factories that ask the parent again on each call.
 * The activity, the upgrade checker and the event bus come from module factories wrapped in
 * DoubleCheck, so each is created at most once per component instance. The upgrade checker's
 * factory is handed other provider fields, so those must be assigned before it is wired.
 */
package net.evveria.base.di.component;

import android.app.Activity;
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

import com.sollevia.database.LiteOrm;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import net.evveria.base.di2.ActivityFactory;
import net.evveria.base.di2.ActivityModule;
import net.evveria.base.di2.EventBusFactory;
import net.evveria.base.di2.UpgradeHelperFactory;
import net.evveria.base.utils.PrivacyInfoManager;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.AppUpgradeChecker;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Never constructed directly: the constructor is private, so instances come only from
 * Builder.build(), which has already checked that both inputs are set.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every provider field is assigned in initialize and nowhere else. The fields up to
   * bxsProPriceHelperProvider forward to the parent AppComponent, while the last three are
   * memoized per component.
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
   * Uses a boxed type because Provider needs a reference type. The factory boxes the parent's
   * primitive value, and versionCode() unboxes it again.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * The cache and files directories share the File type but have separate providers, each
   * forwarding to its own parent method, so they are never confused by type alone.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<SalesUserManager> bxSalesUserManagerProvider;

  /**
   * Kept apart from appContextProvider because context() and appContext() call different parent
   * methods, so the two need not return the same object.
   */
  private Provider<Context> contextProvider;

  private Provider<PreferenceStore> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<BackgroundDownloader> downloadFileHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoManager> privacyInfoHelperProvider;

  private Provider<ProPriceManager> bxsProPriceHelperProvider;

  /**
   * Wrapped in DoubleCheck, so the activity is obtained from the module at most once per
   * component, and the same instance is passed to the upgrade checker's factory.
   */
  private Provider<Activity> activityProvider;

  /**
   * Memoized like the activity, so every upgradeHelper() call on one component returns the same
   * checker.
   */
  private Provider<AppUpgradeChecker> upgradeHelperProvider;

  /**
   * Memoized per component. Whether two components share a bus depends on what the module's
   * factory returns.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * All wiring happens here, so a component is fully usable as soon as build() returns it.
   */
  private DaggerActivityComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled. build() always passes itself, so the
    // value is non-null on that path anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a component. Callers must set both the module and the parent component
   * before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters for providers handed to other factories. versionNameProvider,
   * globalPreferencesManagerProvider, downloadApkHelperProvider and activityProvider are read when
   * upgradeHelperProvider is created, so moving that statement above them would pass null
   * references into UpgradeHelperFactory.
   */
  private void initialize(final Builder builder) {
    this.appContextProvider = new Factory<Application>() {
      // Copies the parent reference once, when the factory object is created. Every factory below
      // repeats this pattern, so each one keeps using the parent that was set at build time.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Does no caching: each get() calls the parent again, so whether repeated calls return one
        // object depends on the parent. If the parent returns null, checkNotNull throws
        // NullPointerException with this message instead of passing null on to callers.
        return Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityManagerProvider = new Factory<ActivityManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNull(appComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConfigurationInfo get() {
        return Preconditions.checkNotNull(appComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AlarmManager get() {
        return Preconditions.checkNotNull(appComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.audioManagerProvider = new Factory<AudioManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AudioManager get() {
        return Preconditions.checkNotNull(appComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(appComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(appComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public InputMethodManager get() {
        return Preconditions.checkNotNull(appComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationManagerProvider = new Factory<LocationManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNull(appComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sensorManagerProvider = new Factory<SensorManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SensorManager get() {
        return Preconditions.checkNotNull(appComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(appComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(appComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(appComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.windowManagerProvider = new Factory<WindowManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WindowManager get() {
        return Preconditions.checkNotNull(appComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(appComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageInfoProvider = new Factory<PackageInfo>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PackageInfo get() {
        return Preconditions.checkNotNull(appComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Forwards the parent's version code. Unlike most factories here, its null check can never
    // fire, because the value comes from a primitive.
    this.versionCodeProvider = new Factory<Integer>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Integer get() {
        // The parent's versionCode() returns a primitive int, so the value is autoboxed before the
        // check. For example, 42 becomes Integer 42 here, and versionCode() below unboxes it back
        // to 42.
        return Preconditions.checkNotNull(appComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionNameProvider = new Factory<String>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(appComponent.versionName(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheDirectoryProvider = new Factory<File>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public File get() {
        return Preconditions.checkNotNull(appComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filesDirectoryProvider = new Factory<File>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public File get() {
        return Preconditions.checkNotNull(appComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Distinct from appContextProvider even though an Application is also a Context. It calls the
    // parent's context() method, not appContext().
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxSalesUserManagerProvider = new Factory<SalesUserManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SalesUserManager get() {
        return Preconditions.checkNotNull(appComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalPreferencesManagerProvider = new Factory<PreferenceStore>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PreferenceStore get() {
        return Preconditions.checkNotNull(appComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(appComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DownloadApkHelper get() {
        return Preconditions.checkNotNull(appComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadFileHelperProvider = new Factory<BackgroundDownloader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public BackgroundDownloader get() {
        return Preconditions.checkNotNull(appComponent.downloadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Hands out whatever database instance the parent returns on each call. This component adds no
    // separate lifetime of its own.
    this.liteOrmProvider = new Factory<LiteOrm>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LiteOrm get() {
        return Preconditions.checkNotNull(appComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PrivacyInfoManager get() {
        return Preconditions.checkNotNull(appComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxsProPriceHelperProvider = new Factory<ProPriceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ProPriceManager get() {
        return Preconditions.checkNotNull(appComponent.bxsProPriceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck memoizes: the first get() asks the module's factory and stores the result, and
    // later calls return the stored value without calling the module again.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // Receives the memoized activityProvider rather than a fresh factory, so the checker and
    // activity() work with the same Activity. The other three inputs are forwarding providers that
    // reach the parent whenever they are read.
    this.upgradeHelperProvider =
        DoubleCheck.provider(UpgradeHelperFactory.create(builder.activityModule, activityProvider, versionNameProvider, globalPreferencesManagerProvider, downloadApkHelperProvider));
    // Depends only on the module, so it has no ordering constraint relative to the other
    // providers.
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(builder.activityModule));
  }

  /**
   * The first call triggers creation through the module, and every later call returns that stored
   * instance.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Accessors for parent-owned types, like this one, forward to the parent on every call through
   * the factories built in initialize. For example, calling activityManager() twice asks the
   * parent twice.
   */
  @Override
  public ActivityManager activityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return alarmManagerProvider.get();
  }

  /**
   * Returns the parent's appContext(), which is not necessarily the same object as context() or
   * activity().
   */
  @Override
  public Application appContext() {
    return appContextProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return audioManagerProvider.get();
  }

  @Override
  public SalesUserManager bxSalesUserManager() {
    return bxSalesUserManagerProvider.get();
  }

  @Override
  public ProPriceManager bxsProPriceHelper() {
    return bxsProPriceHelperProvider.get();
  }

  /**
   * Forwards to the parent's cacheDirectory(), not filesDirectory(); the two File accessors are
   * wired to separate providers.
   */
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
    return contextProvider.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {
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

  /**
   * Returns the bus memoized by eventBusProvider, so repeated calls on one component yield the
   * same object.
   */
  @Override
  public EventBus globalEventBus() {
    return eventBusProvider.get();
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

  /**
   * The first call creates the checker through UpgradeHelperFactory with the module and four
   * providers, and later calls return that same object.
   */
  @Override
  public AppUpgradeChecker upgradeHelper() {
    return upgradeHelperProvider.get();
  }

  /**
   * Unboxes the Integer from the provider. Unboxing cannot throw here, because the factory has
   * already rejected null and the source value is a primitive.
   */
  @Override
  public int versionCode() {
    return versionCodeProvider.get();
  }

  @Override
  public String versionName() {
    return versionNameProvider.get();
  }

  /**
   * Like the other parent-backed accessors at the end of this class, it forwards on each call with
   * no caching here.
   */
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
   * Collects the two required inputs. Setters may be called in any order, and calling one again
   * replaces its value. build() may run more than once, and each call returns a separate component
   * with its own memoized instances.
   */
  public static final class Builder {
    /**
     * Required. It is passed into the activity, upgrade-checker and event-bus factories during
     * initialize.
     */
    private ActivityModule activityModule;

    /**
     * Required. Every forwarding factory copies this reference when the component is built.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException, so a null module fails at the call site
     * rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null the same way. A null parent never reaches the forwarding factories, which call
     * it without further checks.
     */
    public Builder applicationComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the parent, so if both are missing the error names ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and initialize reads both fields from it. Setter calls made on
      // this builder afterwards do not affect the returned component, because the factories have
      // already captured their inputs.
      return new DaggerActivityComponent(this);
    }
  }
}
