package com.tortevo.mobile.virtual_classes;

/** Ids of the binding variables. listener and viewModel have the same ids in every package, so one setVariable id fits all bindings. */
public class BR {
  public static final int _all = 0;

  public static final int listener = 4;

  public static final int viewModel = 9;
}
