/*
 * Builds a BackgroundDownloader from AppModule using an OkHttpClient fetched from its provider,
 * and throws if the module returns null.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.evveria.base.utils.upgrade.download.BackgroundDownloader;

import okhttp3.OkHttpClient;

public final class DownloadFileHelperFactory implements Factory<BackgroundDownloader> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadFileHelperFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {

    assert module != null;
    this.module = module;

    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BackgroundDownloader get() {
    // Each call asks the provider for a client and the module for a new downloader; any reuse
    // comes from the scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideDownloadFileHelper(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundDownloader> create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadFileHelperFactory(module, okHttpClientProvider);
  }
}
