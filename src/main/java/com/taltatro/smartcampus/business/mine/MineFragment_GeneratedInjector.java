/*
 * Declares the hook through which a component injects MineFragment's fields.
 */
package com.taltatro.smartcampus.business.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
