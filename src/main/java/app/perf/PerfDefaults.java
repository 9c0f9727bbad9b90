/*
 * Holds a single shared int constant, DEFAULT_STATE, set to zero.
 */
package app.perf;

public final class PerfDefaults {
    public static final int DEFAULT_STATE = 0;
}
