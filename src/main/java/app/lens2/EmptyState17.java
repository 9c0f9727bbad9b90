/*
 * Shared INSTANCE that passes null to the BaseMediaItem constructor.
 */
package app.lens2;

public final class EmptyState17 extends BaseMediaItem {
    public static final EmptyState17 INSTANCE = new EmptyState17();

    public EmptyState17() {
        super(null);
    }
}
