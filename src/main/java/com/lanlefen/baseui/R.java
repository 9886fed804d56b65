package com.lanlefen.baseui;

public final class R {
  private R() {}
}
