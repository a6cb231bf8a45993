/*
 * Hands out the EventBus from ActivityModule, which is the library's default instance, so every
 * activity injecting it shares the same bus.
 */
package net.evveria.base.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory implements Factory<EventBus> {
  private final ActivityModule module;

  public EventBusFactory(ActivityModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(module.provideGlobalEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(ActivityModule module) {
    return new EventBusFactory(module);
  }
}
