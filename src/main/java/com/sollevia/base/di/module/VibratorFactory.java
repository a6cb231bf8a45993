/*
 * Produces a Vibrator on each get: it takes the Application from its provider, asks the module for
 * the vibrator service, and turns a null result into NullPointerException with a fixed message. No
 * instance is kept between calls.
 */
package com.sollevia.base.di.module;

import android.app.Application;
import android.os.Vibrator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VibratorFactory implements Factory<Vibrator> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public VibratorFactory(AndroidModule module, Provider<Application> applicationProvider) {
    // With assertions disabled, a null argument surfaces only on the first get.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Vibrator get() {
    return Preconditions.checkNotNull(
        module.provideVibrator(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(AndroidModule module, Provider<Application> applicationProvider) {
    return new VibratorFactory(module, applicationProvider);
  }
}
