/*
 * Supplies ConfigurationInfo as a Dagger Factory built on another binding. Each get call first
 * pulls an ActivityManager from its provider, which may itself be an ActivityManagerFactory, and
 * passes it to the module's provideConfigurationInfo.
 */
package com.sollevia.base.di.module;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationInfoFactory implements Factory<ConfigurationInfo> {
  private final AndroidModule module;

  private final Provider<ActivityManager> activityManagerProvider;

  /**
   * The asserts are checked only when assertions are enabled.
   */
  public ConfigurationInfoFactory(
      AndroidModule module, Provider<ActivityManager> activityManagerProvider) {
    assert module != null;
    this.module = module;
    assert activityManagerProvider != null;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public ConfigurationInfo get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideConfigurationInfo(activityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns a new factory on each call.
   */
  public static Factory<ConfigurationInfo> create(
      AndroidModule module, Provider<ActivityManager> activityManagerProvider) {
    return new ConfigurationInfoFactory(module, activityManagerProvider);
  }
}
