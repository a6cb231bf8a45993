/*
 * Supplies the OkHttpClient from AppModule; each get() builds a new client with 30-second
 * timeouts, so sharing one client relies on the @Singleton scope around it.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public OkHttpClientFactory(AppModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new OkHttpClientFactory(module);
  }
}
