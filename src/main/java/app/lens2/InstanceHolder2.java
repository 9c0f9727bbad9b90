/*
 * Exposes one shared instance through INSTANCE; the class declares nothing else.
 */
package app.lens2;

public final class InstanceHolder2 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
