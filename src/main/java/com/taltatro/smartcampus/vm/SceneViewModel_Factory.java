/*
 * Produces a SceneViewModel on each get by pulling a SceneDomain from domainProvider and
 * forwarding it to newInstance, which calls the constructor.
 */
package com.taltatro.smartcampus.vm;

import com.taltatro.smartcampus.domain.SceneDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneViewModel_Factory implements Factory<SceneViewModel> {
  private final Provider<SceneDomain> domainProvider;

  public SceneViewModel_Factory(Provider<SceneDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public SceneViewModel get() {
    return newInstance(domainProvider.get());
  }

  /**
   * Wraps the given provider without invoking it; the first SceneDomain is requested on the first
   * get.
   */
  public static SceneViewModel_Factory create(Provider<SceneDomain> domainProvider) {
    return new SceneViewModel_Factory(domainProvider);
  }

  public static SceneViewModel newInstance(SceneDomain domain) {
    return new SceneViewModel(domain);
  }
}
