/*
 * Hands the dependency graph an OkHttpClient from SingleModule.provideOKHttpClient. Each get()
 * calls the module afresh, and that client later feeds the Retrofit factory in this package.
 */
package com.taltatro.smartcampus.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class SingleModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final SingleModule module;

  public SingleModule_ProvideOKHttpClientFactory(SingleModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOKHttpClient(module);
  }

  public static SingleModule_ProvideOKHttpClientFactory create(SingleModule module) {
    return new SingleModule_ProvideOKHttpClientFactory(module);
  }

  /**
   * A null client from the module ends in a NullPointerException, so anything downstream always
   * gets a real instance.
   */
  public static OkHttpClient provideOKHttpClient(SingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOKHttpClient());
  }
}
