/*
 * Provides an Updater by handing the OkHttpClient from its provider to
 * NetworkModule.provideUpdater and checking that the result is not null.
 */
package com.taltatro.smartcampus.di;

import com.taltatro.tools.knife.update.Updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUpdaterFactory implements Factory<Updater> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUpdaterFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Updater get() {
    // The client is requested from its provider on every call. Whether Updaters share one client
    // depends on that provider.
    return provideUpdater(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUpdaterFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUpdaterFactory(module, okHttpClientProvider);
  }

  public static Updater provideUpdater(NetworkModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdater(okHttpClient));
  }
}
