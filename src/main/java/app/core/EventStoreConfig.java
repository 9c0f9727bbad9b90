package app.core;

/**
 * The event store's limits: storage size, load batch, lock timeout, clean-up age and blob size
 * per row. DEFAULT holds the values the store runs with.
 */
public abstract class EventStoreConfig {
  public static final EventStoreConfig DEFAULT =
      new EventStoreConfigValue(10 * 1024 * 1024L, 200, 10000, 7 * 24 * 60 * 60 * 1000L, 80 * 1024);

  public abstract long getMaxStorageSizeInBytes();

  public abstract int getLoadBatchSize();

  public abstract int getCriticalSectionEnterTimeoutMs();

  public abstract long getEventCleanUpAge();

  public abstract int getMaxBlobByteSizePerRow();

  public abstract static class Builder {}
}
