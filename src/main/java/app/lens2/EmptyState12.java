/*
 * Shared BaseState singleton, built with a null superclass argument.
 */
package app.lens2;

public final class EmptyState12 extends BaseState {
    public static final EmptyState12 INSTANCE = new EmptyState12();

    public EmptyState12() {
        super(null);
    }
}
