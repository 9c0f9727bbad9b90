/*
 * Builds the shared CONFIG registry once when the class is loaded: the InternalCache singleton
 * fills a builder, whose two entry maps are copied into new HashMaps and passed with its fallback.
 */
package common;

import java.util.HashMap;

import config.ConfigRegistry;
import modules.ConfigModule;

public abstract class ConfigHolder {
    public static final ConfigRegistry CONFIG;

    public abstract ConfigModule createComponent();

    static {
        ConfigRegistry.Builder builder = new ConfigRegistry.Builder();
        ((InternalCache) InternalCache.INSTANCE).configure(builder);
        CONFIG = new ConfigRegistry(new HashMap<>(builder.entries), new HashMap<>(builder.extraEntries), builder.fallback);
    }
}
