/*
 * Produces the version name on demand: it fetches PackageInfo from its provider, passes it to the
 * module, and turns a null result into NullPointerException. Nothing is cached, so each get
 * repeats the lookup.
 */
package com.sollevia.base.di.module;

import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionNameFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<PackageInfo> packageInfoProvider;

  public VersionNameFactory(AndroidModule module, Provider<PackageInfo> packageInfoProvider) {
    // Checked only when assertions are enabled; create passes its arguments straight through.
    assert module != null;
    this.module = module;
    assert packageInfoProvider != null;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideVersionName(packageInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AndroidModule module, Provider<PackageInfo> packageInfoProvider) {
    return new VersionNameFactory(module, packageInfoProvider);
  }
}
