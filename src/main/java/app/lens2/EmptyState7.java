/*
 * Shared ViewStateBase singleton that passes null to its base constructor.
 */
package app.lens2;

public final class EmptyState7 extends ViewStateBase {
    public static final EmptyState7 INSTANCE = new EmptyState7();

    public EmptyState7() {
        super(null);
    }
}
