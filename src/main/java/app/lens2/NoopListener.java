/*
 * Stateless Marker17 implementation shared through its single INSTANCE.
 */
package app.lens2;

public final class NoopListener implements Marker17 {
    public static final NoopListener INSTANCE = new NoopListener();
}
