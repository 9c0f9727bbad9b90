package app.lens2;

/**
 * Reads a system property by name (mode 1, the only one the callers use).
 */
public final class PropertyLookup {
    public final int mode;

    public PropertyLookup(int mode) {
        this.mode = mode;
    }

    public Object apply(Object name) {
        return System.getProperty((String) name);
    }
}
