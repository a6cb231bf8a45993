/*
 * Supplies an Integer version code as a Dagger Factory. Each get call pulls PackageInfo from its
 * provider and passes it to the module's provideVersionCode.
 */
package com.sollevia.base.di.module;

import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionCodeFactory implements Factory<Integer> {
  private final AndroidModule module;

  private final Provider<PackageInfo> packageInfoProvider;

  /**
   * The asserts are checked only when assertions are enabled.
   */
  public VersionCodeFactory(AndroidModule module, Provider<PackageInfo> packageInfoProvider) {
    assert module != null;
    this.module = module;
    assert packageInfoProvider != null;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Integer get() {
    // The returned value is boxed to an Integer and checked, so a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVersionCode(packageInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns a new factory on each call.
   */
  public static Factory<Integer> create(
      AndroidModule module, Provider<PackageInfo> packageInfoProvider) {
    return new VersionCodeFactory(module, packageInfoProvider);
  }
}
