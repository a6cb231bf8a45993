package com.sollevia.wyui.theme;

import android.content.res.Resources;

import androidx.collection.SimpleArrayMap;

/**
 * 用于定义主题需要调整的属性的公共接口处理类
 */
public interface ThemeHandler {

  /**
   * 定义最基本的属性的应用方式
   *
   * @param themeInfo 主题信息
   * @param id        主题对应id
   * @param theme     运行时theme
   * @param attrs     属性集合
   */
  void handle(ThemeInfo themeInfo, int id, Resources.Theme theme, SimpleArrayMap<String, Integer> attrs);
}
