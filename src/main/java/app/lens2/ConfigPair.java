/*
 * Immutable holder that pairs a StringPairs2 configuration value with a LensResource.
 */
package app.lens2;

public final class ConfigPair {
    public final StringPairs2 first;
    public final LensResource second;

    public ConfigPair(StringPairs2 configValue, LensResource lensResource) {
        this.first = configValue;
        this.second = lensResource;
    }
}
