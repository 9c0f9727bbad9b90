/*
 * Holder built with a null argument and shared through static INSTANCE.
 */
package app.lens2;

public final class EmptyStateUnit extends AbstractHolder4 {
    public static final EmptyStateUnit INSTANCE = new EmptyStateUnit();

    public EmptyStateUnit() {
        super(null);
    }
}
