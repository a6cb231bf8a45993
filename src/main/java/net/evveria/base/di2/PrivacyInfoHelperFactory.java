/*
 * Builds a PrivacyInfoManager by passing a PreferenceStore from its provider into AppModule, and
 * rejects a null result with a NullPointerException.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.evveria.base.utils.PrivacyInfoManager;
import net.evveria.base.utils.preference.PreferenceStore;

public final class PrivacyInfoHelperFactory implements Factory<PrivacyInfoManager> {
  private final AppModule module;

  private final Provider<PreferenceStore> preferencesProvider;

  public PrivacyInfoHelperFactory(AppModule module, Provider<PreferenceStore> preferencesProvider) {

    assert module != null;
    this.module = module;

    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrivacyInfoManager get() {
    // The preference store is fetched before the module is called, so a failure in that provider
    // stops construction before any manager exists.
    return Preconditions.checkNotNull(
        module.providePrivacyInfoHelper(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyInfoManager> create(
      AppModule module, Provider<PreferenceStore> preferencesProvider) {
    return new PrivacyInfoHelperFactory(module, preferencesProvider);
  }
}
