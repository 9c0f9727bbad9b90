/*
 * Keeps the given ConfigSource in the public final field config.
 */
package app.lens2;

public final class ConfigHolder2 {

    public final ConfigSource config;

    public ConfigHolder2(ConfigSource configSource, CodecUtils codecUtils) {
        this.config = configSource;
    }
}
