/*
 * Declares the hook through which a component injects DeviceFragment's fields.
 */
package com.taltatro.smartcampus.business.control.devices;

public interface DeviceFragment_GeneratedInjector {
  void injectDeviceFragment(DeviceFragment deviceFragment);
}
