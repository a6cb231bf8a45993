/*
 * Produces a WifiManager on each get: it takes the Application from its provider and lets the
 * module look up the Wi-Fi service through the application context. It throws NullPointerException
 * with a fixed message if that lookup yields null.
 */
package com.sollevia.base.di.module;

import android.app.Application;
import android.net.wifi.WifiManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiManagerFactory implements Factory<WifiManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public WifiManagerFactory(AndroidModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(
        module.provideWifiManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component; it returns the Factory type, so callers see only
   * get.
   */
  public static Factory<WifiManager> create(AndroidModule module, Provider<Application> applicationProvider) {
    return new WifiManagerFactory(module, applicationProvider);
  }
}
