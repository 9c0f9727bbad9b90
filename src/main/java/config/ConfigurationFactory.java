// Missing from the first commit; needed by app.lens2.LayoutConfiguration2 (its FACTORY constant).
package config;

/**
 * The factory constant of a configuration class; kind tells which configuration it stands for.
 */
public final class ConfigurationFactory {
    public final int kind;

    public ConfigurationFactory(int kind) {
        this.kind = kind;
    }
}
