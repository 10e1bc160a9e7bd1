/*
 * Builds a new CreateTimingSceneViewModel from the SceneDomain its provider supplies, each time
 * get() runs.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.SceneDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTimingSceneViewModel_Factory implements Factory<CreateTimingSceneViewModel> {
  private final Provider<SceneDomain> domainProvider;

  public CreateTimingSceneViewModel_Factory(Provider<SceneDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public CreateTimingSceneViewModel get() {
    return newInstance(domainProvider.get());
  }

  public static CreateTimingSceneViewModel_Factory create(Provider<SceneDomain> domainProvider) {
    return new CreateTimingSceneViewModel_Factory(domainProvider);
  }

  /**
   * A direct constructor call with no null check, so a null SceneDomain reaches the view model
   * unchanged.
   */
  public static CreateTimingSceneViewModel newInstance(SceneDomain domain) {
    return new CreateTimingSceneViewModel(domain);
  }
}
