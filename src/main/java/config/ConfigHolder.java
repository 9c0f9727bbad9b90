/*
 * Immutable holder that serves settings and extra info through ConfigSource, alongside a timestamp
 * and application info kept as public fields.
 */
package config;

import settings.Settings;

public class ConfigHolder implements ConfigSource {
  public final ApplicationInfo2 applicationInfo;
  public final ExtraInfo extra;
  public final Settings settings;
  public final long timestamp;

  public ConfigHolder(
          long timestamp,
          ApplicationInfo2 applicationInfo,
          Settings settings,
          ExtraInfo extra,
          int pluginType,
          int pluginState) {
    this.timestamp = timestamp;
    this.applicationInfo = applicationInfo;
    this.settings = settings;
    this.extra = extra;
  }

  /**
   * Returns the instance passed to the constructor, not a copy, so changes made to that Settings
   * object are visible to callers.
   */
  @Override
  public Settings getSettings() {
    return this.settings;
  }

  @Override
  public ExtraInfo getExtra() {
    return this.extra;
  }
}
