/*
 * Stateless BaseLensHost shared through the INSTANCE singleton.
 */
package app.lens2;

public final class EmptyState19 extends BaseLensHost {
    public static final EmptyState19 INSTANCE = new EmptyState19();

    public EmptyState19() {
        super(null);
    }
}
