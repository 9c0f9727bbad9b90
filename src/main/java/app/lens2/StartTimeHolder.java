/*
 * Class-load wall-clock milliseconds, truncated by the int cast to their low 32 bits.
 */
package app.lens2;

public abstract class StartTimeHolder {
    public static final int startTimeMillis = (int) System.currentTimeMillis();
}
