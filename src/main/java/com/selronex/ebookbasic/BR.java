/*
 * Assigns each bindable property name a fixed integer id. The ids run from 0 for _all to 7 for
 * viewModel.
 */
package com.selronex.ebookbasic;

public class BR {
  public static final int _all = 0;

  public static final int backgroundApp = 1;

  public static final int backgroundMain = 2;

  public static final int language = 3;

  public static final int listType = 4;

  public static final int textColorPrimary = 5;

  public static final int themeName = 6;

  public static final int viewModel = 7;
}
