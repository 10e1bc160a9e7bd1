/*
 * Sets SettingsActivity's @Inject field, the Updater. injectMembers reads the provider on each
 * call; the component calls injectUpdater directly with its singleton Updater.
 */
package com.taltatro.smartcampus.business.mine;

import com.taltatro.tools.knife.update.Updater;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Updater> updaterProvider;

  public SettingsActivity_MembersInjector(Provider<Updater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Updater> updaterProvider) {
    return new SettingsActivity_MembersInjector(updaterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectUpdater(instance, updaterProvider.get());
  }

  @InjectedFieldSignature("com.taltatro.smartcampus.business.mine.SettingsActivity.updater")
  public static void injectUpdater(SettingsActivity instance, Updater updater) {
    instance.updater = updater;
  }
}
