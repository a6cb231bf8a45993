/*
 * Supplies a ContentResolver as a Dagger Factory. Each get call fetches the Application from its
 * provider and hands it to the module's provideContentResolver, and nothing is cached here.
 */
package com.sollevia.base.di.module;

import android.app.Application;
import android.content.ContentResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The asserts are checked only when assertions are enabled.
   */
  public ContentResolverFactory(AndroidModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideContentResolver(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns a new factory on each call.
   */
  public static Factory<ContentResolver> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new ContentResolverFactory(module, applicationProvider);
  }
}
