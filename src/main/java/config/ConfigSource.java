/*
 * Read-only access to a configuration's settings and extra info, implemented by ConfigHolder.
 */
package config;

import settings.Settings;

public interface ConfigSource {
  Settings getSettings();

  ExtraInfo getExtra();
}
