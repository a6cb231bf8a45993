package com.sollevia.wyui.theme;

/**
 * The skin that a {@link ThemeHandler} applies: its name and the theme resource behind it.
 */
public class ThemeInfo {
  private final String name;
  private final int themeRes;

  public ThemeInfo(String name, int themeRes) {
    this.name = name;
    this.themeRes = themeRes;
  }

  public String getName() {
    return name;
  }
}
