/*
 * Builds a new DeviceControlViewModel on each get() from a DeviceDomain taken from its provider.
 */
package com.taltatro.smartcampus.business.control;

import com.taltatro.smartcampus.domain.DeviceDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceControlViewModel_Factory implements Factory<DeviceControlViewModel> {
  private final Provider<DeviceDomain> deviceDomainProvider;

  public DeviceControlViewModel_Factory(Provider<DeviceDomain> deviceDomainProvider) {
    this.deviceDomainProvider = deviceDomainProvider;
  }

  @Override
  public DeviceControlViewModel get() {
    // The provider is read here at call time, not when the factory is built, so the domain binding
    // resolves lazily. newInstance skips the provider when a DeviceDomain is already at hand.
    return newInstance(deviceDomainProvider.get());
  }

  public static DeviceControlViewModel_Factory create(Provider<DeviceDomain> deviceDomainProvider) {
    return new DeviceControlViewModel_Factory(deviceDomainProvider);
  }

  public static DeviceControlViewModel newInstance(DeviceDomain deviceDomain) {
    return new DeviceControlViewModel(deviceDomain);
  }
}
