package com.calvemex.owlreadertools;

public final class R {
  private R() {}
}
