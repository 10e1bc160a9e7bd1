package com.taltatro.smartcampus.remote;

public final class R {
  private R() {
  }
}
