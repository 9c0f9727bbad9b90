/*
 * Holds two shared constants: a singleton of this class and a default DefaultZeroImpl instance.
 */
package app.lens2;

public final class Defaults6 {
    public static final Defaults6 INSTANCE = new Defaults6();
    public static final DefaultZero defaultCache = new DefaultZeroImpl();
}
