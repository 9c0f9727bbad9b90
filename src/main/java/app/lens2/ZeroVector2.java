/*
 * Holds one shared two-element zero float array; its elements stay writable.
 */
package app.lens2;

public abstract class ZeroVector2 {

    public static final float[] origin = {0.0f, 0.0f};
}
