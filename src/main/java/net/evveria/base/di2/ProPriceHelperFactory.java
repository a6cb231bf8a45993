/*
 * Builds a ProPriceManager through AppModule, handing it a SalesUserManager from its provider and
 * throwing if the module returns null.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;

public final class ProPriceHelperFactory implements Factory<ProPriceManager> {
  private final AppModule module;

  private final Provider<SalesUserManager> userManagerProvider;

  public ProPriceHelperFactory(AppModule module, Provider<SalesUserManager> userManagerProvider) {

    assert module != null;
    this.module = module;

    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProPriceManager get() {
    // The user manager is resolved before provideProPriceHelper runs, so an exception from that
    // lookup prevents a price manager from being built.
    return Preconditions.checkNotNull(
        module.provideProPriceHelper(userManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProPriceManager> create(
      AppModule module, Provider<SalesUserManager> userManagerProvider) {
    return new ProPriceHelperFactory(module, userManagerProvider);
  }
}
