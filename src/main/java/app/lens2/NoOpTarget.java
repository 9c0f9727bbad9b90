/*
 * Stateless Marker27 implementation with no members of its own, exposed as the shared INSTANCE.
 */
package app.lens2;

public final class NoOpTarget implements Marker27 {
    public static final NoOpTarget INSTANCE = new NoOpTarget();
}
