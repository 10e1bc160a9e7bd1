package com.taltatro.tools.knife.core;

public final class R {
  private R() {
  }

  public static final class xml {
    public static final int knife_core_file_paths = 2131951616;

    private xml() {
    }
  }
}
