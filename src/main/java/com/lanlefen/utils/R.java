package com.lanlefen.utils;

public final class R {
  private R() {}
}
