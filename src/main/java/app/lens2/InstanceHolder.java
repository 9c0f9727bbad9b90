/*
 * Holds one mutable static slot for an InstanceHolder, initially null.
 */
package app.lens2;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
