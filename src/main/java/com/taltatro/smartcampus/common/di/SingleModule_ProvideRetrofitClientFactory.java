/*
 * Assembles a Retrofit client by taking an OkHttpClient and a Gson from their providers at get()
 * time and passing both to SingleModule.provideRetrofitClient. Neither dependency is fetched when
 * the factory is built.
 */
package com.taltatro.smartcampus.common.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SingleModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final SingleModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public SingleModule_ProvideRetrofitClientFactory(SingleModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments from left to right, so the client provider is queried before the
    // Gson provider. If the first throws, the second is never asked.
    return provideRetrofitClient(module, clientProvider.get(), gsonProvider.get());
  }

  public static SingleModule_ProvideRetrofitClientFactory create(SingleModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new SingleModule_ProvideRetrofitClientFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitClient(SingleModule instance, OkHttpClient client,
      Gson gson) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(client, gson));
  }
}
