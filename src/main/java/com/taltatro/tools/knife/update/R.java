package com.taltatro.tools.knife.update;

public final class R {
  private R() {
  }
}
