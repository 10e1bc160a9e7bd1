/*
 * Declares the hook through which a component injects HomeFragment's fields.
 */
package com.taltatro.smartcampus.business.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
