package app.lens2;

/**
 * Common base of the SDK's small option values (a configuration read's fallback policy, carousel
 * actions); the constructors' argument is ignored.
 */
public abstract class ValueOptions {
    public ValueOptions(int kind) {
    }

    public ValueOptions(AbstractOptions3 options) {
    }
}
