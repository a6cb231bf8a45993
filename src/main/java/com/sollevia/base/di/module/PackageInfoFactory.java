/*
 * Supplies PackageInfo as a Dagger Factory. Each get call takes the Application from its provider
 * and passes it to the module's providePackageInfo, and VersionCodeFactory can build on the
 * result.
 */
package com.sollevia.base.di.module;

import android.app.Application;
import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageInfoFactory implements Factory<PackageInfo> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The asserts are checked only when assertions are enabled.
   */
  public PackageInfoFactory(AndroidModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageInfo get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePackageInfo(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns a new factory on each call.
   */
  public static Factory<PackageInfo> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new PackageInfoFactory(module, applicationProvider);
  }
}
