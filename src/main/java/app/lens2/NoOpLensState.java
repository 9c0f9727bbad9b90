/*
 * A singleton StateBase with no fields of its own; it passes null to the superclass constructor.
 */
package app.lens2;

public final class NoOpLensState extends StateBase {
    public static final NoOpLensState INSTANCE = new NoOpLensState();

    public NoOpLensState() {
        super(null);
    }
}
