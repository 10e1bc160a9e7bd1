/*
 * Produces ISmartCampusService by passing a Retrofit from retrofitProvider to
 * SingleModule.provideSmartCampusService. With the other factories in this package it forms a
 * chain: OkHttpClient and Gson build Retrofit, Retrofit builds this service, and the service
 * builds RemoteRepository. Each link resolves its inputs only when get() is called.
 */
package com.taltatro.smartcampus.common.di;

import com.taltatro.smartcampus.remote.ISmartCampusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SingleModule_ProvideSmartCampusServiceFactory implements Factory<ISmartCampusService> {
  private final SingleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SingleModule_ProvideSmartCampusServiceFactory(SingleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISmartCampusService get() {
    return provideSmartCampusService(module, retrofitProvider.get());
  }

  public static SingleModule_ProvideSmartCampusServiceFactory create(SingleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SingleModule_ProvideSmartCampusServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so the chain can be used without a factory object. A null service from the module
   * fails with a NullPointerException.
   */
  public static ISmartCampusService provideSmartCampusService(SingleModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartCampusService(retrofit));
  }
}
