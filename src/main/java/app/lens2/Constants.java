/*
 * Exposes ZERO, set in a static block, so callers don't inline it.
 */
package app.lens2;

public abstract class Constants {

    public static final int ZERO;

    static {
        byte value;
        value = 0;
        ZERO = value;
    }
}
