package config;

// Missing from the first commit; nd/uo3 needs it: a config value named by its kind. Kind 13 is the
// config of a load-balancing policy that parses no config of its own.
public final class ConfigValue {
    public final int kind;

    public ConfigValue(int kind) {
        this.kind = kind;
    }
}
