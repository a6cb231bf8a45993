/*
 * Produces a WindowManager on each get by passing the Application from its provider to the
 * module's window service lookup. A null result becomes NullPointerException carrying the
 * non-@Nullable message, and nothing is cached between calls.
 */
package com.sollevia.base.di.module;

import android.app.Application;
import android.view.WindowManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WindowManagerFactory implements Factory<WindowManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public WindowManagerFactory(AndroidModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowManager get() {
    // Calls the Application provider first, so an exception from it surfaces before the module is
    // asked.
    return Preconditions.checkNotNull(
        module.provideWindowManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WindowManager> create(AndroidModule module, Provider<Application> applicationProvider) {
    return new WindowManagerFactory(module, applicationProvider);
  }
}
