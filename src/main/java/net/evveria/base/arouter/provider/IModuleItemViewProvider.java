/*
 * Declares an ARouter provider that returns a module item's View, so a collector can gather item
 * views through the router.
 */
package net.evveria.base.arouter.provider;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 认知：
 * 1. 通过IProvider，使得IModuleItemViewProvider的实现类的实例对象可以注入给依赖注入框架以完成依赖。
 * 2. getModuleItemView返回该模块项的视图。
 * 3. 声明为IProvider，便于搜集方搜集。
 */
public interface IModuleItemViewProvider extends IProvider {
    View getModuleItemView();
}
