/*
 * Supplies the LiteOrm database from AppModule; each get() runs provideSingleLiteOrm, which builds
 * a new config and calls LiteOrm.newSingleInstance, and a null result is rejected.
 */
package net.evveria.base.di2;

import com.sollevia.database.LiteOrm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiteOrmFactory implements Factory<LiteOrm> {
  private final AppModule module;

  public LiteOrmFactory(AppModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public LiteOrm get() {
    return Preconditions.checkNotNull(module.provideSingleLiteOrm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiteOrm> create(AppModule module) {
    return new LiteOrmFactory(module);
  }
}
