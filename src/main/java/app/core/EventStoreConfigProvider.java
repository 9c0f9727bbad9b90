/*
 * Supplies EventStoreConfig.DEFAULT through the javax.inject Provider interface and fails with
 * NullPointerException if that constant is null; InstanceHolder keeps one shared instance.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

public final class EventStoreConfigProvider implements Provider {
  /** This provide the default config.*/
  @Override
  public Object get() {
    EventStoreConfig config = EventStoreConfig.DEFAULT;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  public static final class InstanceHolder {
    public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
  }
}
