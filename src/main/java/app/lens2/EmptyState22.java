/*
 * Shared BaseWrapper3 instance, INSTANCE, made by passing null to super.
 */
package app.lens2;

public final class EmptyState22 extends BaseWrapper3 {
    public static final EmptyState22 INSTANCE = new EmptyState22();

    public EmptyState22() {
        super(null);
    }
}
