package com.symevia.princess;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
