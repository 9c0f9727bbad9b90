/*
 * Singleton implementation of MarkerInterfaceB, reached through the shared INSTANCE field.
 */
package app.lens2;

public final class DefaultHolder3 implements MarkerInterfaceB {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
