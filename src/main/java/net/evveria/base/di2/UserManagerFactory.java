/*
 * Supplies SalesUserManager via AppModule, which returns SalesUserManager.getInstance(); get()
 * adds only a null check, so calls yield whatever instance that method returns.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.evveria.base.utils.SalesUserManager;

public final class UserManagerFactory implements Factory<SalesUserManager> {
  private final AppModule module;

  public UserManagerFactory(AppModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public SalesUserManager get() {
    return Preconditions.checkNotNull(
        module.provideBXBxSalesUserManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SalesUserManager> create(AppModule module) {
    return new UserManagerFactory(module);
  }
}
