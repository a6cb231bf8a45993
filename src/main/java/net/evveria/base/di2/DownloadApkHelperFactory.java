/*
 * Builds a DownloadApkHelper by pulling an OkHttpClient from its provider and passing it to
 * AppModule, rejecting a null result.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

import okhttp3.OkHttpClient;

public final class DownloadApkHelperFactory implements Factory<DownloadApkHelper> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadApkHelperFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {

    assert module != null;
    this.module = module;

    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DownloadApkHelper get() {
    // The client provider is queried on each get(), so whether helpers share one client depends on
    // how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideDownloadApkHelper(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadApkHelper> create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadApkHelperFactory(module, okHttpClientProvider);
  }
}
