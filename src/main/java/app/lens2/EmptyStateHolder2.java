/*
 * Shared ResultBase singleton whose superclass constructor receives null.
 */
package app.lens2;

public final class EmptyStateHolder2 extends ResultBase {
    public static final EmptyStateHolder2 INSTANCE = new EmptyStateHolder2();

    public EmptyStateHolder2() {
        super(null);
    }
}
