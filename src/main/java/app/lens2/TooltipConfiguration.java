/*
 * A stateless singleton in which any two TooltipConfiguration objects are equal. hashCode is fixed
 * at 0 to agree with that, and toString returns fixed text.
 */
package app.lens2;

public final class TooltipConfiguration {
    public static final TooltipConfiguration INSTANCE;

    static {
        INSTANCE = new TooltipConfiguration();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Returns false for null and for other types, and true for any TooltipConfiguration
        // instance.
        TooltipConfiguration config = other instanceof TooltipConfiguration ? ((TooltipConfiguration)other) : null;
        return config == null ? false : true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Configuration(badgeAllowed=false, tooltipAllowed=false)";
    }
}
