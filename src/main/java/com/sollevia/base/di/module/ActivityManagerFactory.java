/*
 * Supplies an ActivityManager to the dependency graph as a Dagger Factory. Each get call takes the
 * Application from its provider and passes it to the module's provideActivityManager, with no
 * caching at this level.
 */
package com.sollevia.base.di.module;

import android.app.ActivityManager;
import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityManagerFactory implements Factory<ActivityManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The asserts only run when assertions are enabled, so a null argument may pass here and fail
   * later in get.
   */
  public ActivityManagerFactory(AndroidModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    // A null return from the module raises NullPointerException with this message instead of
    // reaching consumers.
    return Preconditions.checkNotNull(
        module.provideActivityManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor.
   */
  public static Factory<ActivityManager> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new ActivityManagerFactory(module, applicationProvider);
  }
}
