/*
 * Immutable holder for the event store's five limits, with getters, value equality and hashing
 * across any EventStoreConfig, and a readable toString; the nested Builder holds boxed fields that
 * stay null until set.
 */
package app.core;

public final class EventStoreConfigValue extends EventStoreConfig {
  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  public EventStoreConfigValue(
      long maxStorageSizeInBytes,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  /** @see EventStoreConfig#getMaxStorageSizeInBytes */
  @Override
  public long getMaxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }

  /** @see EventStoreConfig#getLoadBatchSize */
  @Override
  public int getLoadBatchSize() {
    return loadBatchSize;
  }

  /** @see EventStoreConfig#getCriticalSectionEnterTimeoutMs */
  @Override
  public int getCriticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  /** @see EventStoreConfig#getEventCleanUpAge */
  @Override
  public long getEventCleanUpAge() {
    return eventCleanUpAge;
  }

  /** @see EventStoreConfig#getMaxBlobByteSizePerRow */
  @Override
  public int getMaxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any EventStoreConfig, not only this class, so another
    // subclass holding the same five values counts as equal.
    if (o instanceof EventStoreConfig) {
      EventStoreConfig that = (EventStoreConfig) o;
      return maxStorageSizeInBytes == that.getMaxStorageSizeInBytes()
          && loadBatchSize == that.getLoadBatchSize()
          && criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs()
          && eventCleanUpAge == that.getEventCleanUpAge()
          && maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order with the multiplier 1000003, first reducing each long to an int by
    // XOR of its high and low halves; for example, maxStorageSizeInBytes = 1 gives 1 ^ 1000003 =
    // 1000002, times 1000003, before loadBatchSize is mixed in. Overflow wraps silently, and equal
    // field values always give equal hashes.
    int h = ((((int) (maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32) ^ 1000003) * 1000003
        ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003;
    return (h ^ (int) (eventCleanUpAge >>> 32 ^ eventCleanUpAge)) * 1000003 ^ maxBlobByteSizePerRow;
  }

  @Override
  public String toString() {
    return new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
        .append(", loadBatchSize=").append(loadBatchSize)
        .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
        .append(", eventCleanUpAge=").append(eventCleanUpAge)
        .append(", maxBlobByteSizePerRow=").append(maxBlobByteSizePerRow)
        .append("}").toString();
  }

  /**
   * The boxed fields start as null, which distinguishes an unset limit from a zero one.
   */
  public static final class Builder extends EventStoreConfig.Builder {
    public Long maxStorageSizeInBytes;
    public Integer loadBatchSize;
    public Integer criticalSectionEnterTimeoutMs;
    public Long eventCleanUpAge;
    public Integer maxBlobByteSizePerRow;
  }
}
