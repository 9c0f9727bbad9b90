/*
 * Shared singleton of BaseHolder5, built through the base's null-argument constructor.
 */
package app.lens2;

public final class EmptyState26 extends BaseHolder5 {
    public static final EmptyState26 INSTANCE = new EmptyState26();

    public EmptyState26() {
        super(null);
    }
}
