/*
 * Declares an ARouter provider that returns a module item's integer id, so a collector can look up
 * implementations through the router.
 */
package net.evveria.base.arouter.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 认知：
 * 1. 通过IProvider，使得IModuleItemIdProvider的实现类的实例对象可以注入给依赖注入框架以完成依赖。
 * 2. getModuleItemId返回id，该id便于搜集方搜集。
 * 3. 声明为IProvider，便于搜集方搜集。
 */
public interface IModuleItemIdProvider extends IProvider {
    int getModuleItemId();
}
