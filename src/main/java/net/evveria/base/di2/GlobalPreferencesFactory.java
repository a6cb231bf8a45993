/*
 * Supplies PreferenceStore through AppModule, which returns PreferenceStore.getInstance(); the
 * null check turns a missing store into an immediate NullPointerException during injection.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.evveria.base.utils.preference.PreferenceStore;

public final class GlobalPreferencesFactory implements Factory<PreferenceStore> {
    private final AppModule module;

    public GlobalPreferencesFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PreferenceStore get() {
        // No other dependencies are needed, so the factory holds only the module.
        return Preconditions.checkNotNull(
                module.provideGlobalPreferencesManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreferenceStore> create(AppModule module) {
        return new GlobalPreferencesFactory(module);
    }
}
