/*
 * Builds an AppUpgradeChecker through ActivityModule from four providers: the activity, a version
 * name string, the preference store and the APK download helper. Each get() resolves all four and
 * passes them to provideUpgradeHelper, so every checker reads the preference values current at
 * that call; a null result is rejected.
 */
package net.evveria.base.di2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.AppUpgradeChecker;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

public final class UpgradeHelperFactory implements Factory<AppUpgradeChecker> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  /**
   * This String provider feeds the version name, the second argument of provideUpgradeHelper; it
   * carries no qualifier, so it takes the plain String binding the graph supplies.
   */
  private final Provider<String> stringProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<DownloadApkHelper> downloadApkHelperProvider;

  public UpgradeHelperFactory(
      ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<DownloadApkHelper> downloadApkHelperProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert downloadApkHelperProvider != null;
    this.downloadApkHelperProvider = downloadApkHelperProvider;
  }

  @Override
  public AppUpgradeChecker get() {
    // Arguments are resolved left to right in parameter order, activity first and download helper
    // last, matching the module method's signature.
    return Preconditions.checkNotNull(
        module.provideUpgradeHelper(
          activityProvider.get(),
          stringProvider.get(),
          preferencesProvider.get(),
          downloadApkHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpgradeChecker> create(
      ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<DownloadApkHelper> downloadApkHelperProvider) {
    return new UpgradeHelperFactory(
        module, activityProvider, stringProvider, preferencesProvider, downloadApkHelperProvider);
  }
}
