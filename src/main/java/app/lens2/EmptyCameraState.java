/*
 * Shared BaseHandler2 instance, INSTANCE, built by passing null to the superclass constructor.
 */
package app.lens2;

public final class EmptyCameraState extends BaseHandler2 {
    public static final EmptyCameraState INSTANCE = new EmptyCameraState();

    public EmptyCameraState() {
        super(null);
    }
}
