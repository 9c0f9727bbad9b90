/*
 * Shared, stateless empty state that passes null to its StateBase parent.
 */
package app.lens2;

public final class EmptyState8 extends StateBase {
    public static final EmptyState8 INSTANCE = new EmptyState8();

    public EmptyState8() {
        super(null);
    }
}
