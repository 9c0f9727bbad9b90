/*
 * Abstract holder of one shared Tagged7 key, named io.grpc.config-selector, for ConfigSelectorKey
 * values.
 */
package app.lens2;

public abstract class ConfigSelectorKey {
    public static final Tagged7<ConfigSelectorKey> CONFIG_SELECTOR_KEY = new Tagged7<>("io.grpc.config-selector", 0);
}
