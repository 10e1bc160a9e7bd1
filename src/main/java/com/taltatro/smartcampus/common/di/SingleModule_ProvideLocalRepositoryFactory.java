/*
 * Gives the dependency graph a LocalRepository taken from SingleModule.provideLocalRepository. The
 * factory stores only the module, and every get() asks the module again without caching the
 * result.
 */
package com.taltatro.smartcampus.common.di;

import com.taltatro.smartcampus.common.repository.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  private final SingleModule module;

  public SingleModule_ProvideLocalRepositoryFactory(SingleModule module) {
    this.module = module;
  }

  @Override
  public LocalRepository get() {
    return provideLocalRepository(module);
  }

  public static SingleModule_ProvideLocalRepositoryFactory create(SingleModule module) {
    return new SingleModule_ProvideLocalRepositoryFactory(module);
  }

  /**
   * The static form lets callers build the value without a factory instance. A null result from
   * the module throws a NullPointerException here instead of being returned.
   */
  public static LocalRepository provideLocalRepository(SingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository());
  }
}
