/*
 * Shared singleton AbstractStreamDelegate, built by passing null to its superclass.
 */
package app.lens2;

public final class LensEmptyState extends AbstractStreamDelegate {
    public static final LensEmptyState instance = new LensEmptyState();

    public LensEmptyState() {
        super(null);
    }
}
