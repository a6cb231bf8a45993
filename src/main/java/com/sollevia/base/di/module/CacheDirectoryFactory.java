/*
 * Supplies the cache directory File as a Dagger Factory. Each get call takes the Application from
 * its provider and passes it to the module's provideCacheDirectory.
 */
package com.sollevia.base.di.module;

import android.app.Application;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDirectoryFactory implements Factory<File> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The asserts are checked only when assertions are enabled.
   */
  public CacheDirectoryFactory(AndroidModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCacheDirectory(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns a new factory on each call.
   */
  public static Factory<File> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new CacheDirectoryFactory(module, applicationProvider);
  }
}
