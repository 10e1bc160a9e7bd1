/*
 * Supplies the dependency graph with a Gson by calling SingleModule.provideGsonInstance. get()
 * goes back to the module on every call and keeps no instance of its own.
 */
package com.taltatro.smartcampus.common.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleModule_ProvideGsonInstanceFactory implements Factory<Gson> {
  private final SingleModule module;

  public SingleModule_ProvideGsonInstanceFactory(SingleModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonInstance(module);
  }

  public static SingleModule_ProvideGsonInstanceFactory create(SingleModule module) {
    return new SingleModule_ProvideGsonInstanceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive a null Gson.
   */
  public static Gson provideGsonInstance(SingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonInstance());
  }
}
