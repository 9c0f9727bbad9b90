/*
 * Exposes five integer constants as one public static array in a fixed order.
 */
package app.attrs;

public final class ThemeAttrs {
    public static final int[] attrIds = {
            2130968630,
            2130968778,
            2130968781,
            2130969632,
            2130969634
    };
}
