/*
 * Supplies the Application as a Dagger Factory with no dependencies. Every get call returns
 * whatever the module's provideApplication gives back.
 */
package com.sollevia.base.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  public ApplicationFactory(AndroidModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // Throws NullPointerException if the module returns null, so consumers never see null.
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AndroidModule module) {
    return new ApplicationFactory(module);
  }
}
