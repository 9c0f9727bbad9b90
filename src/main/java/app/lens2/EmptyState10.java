/*
 * Stateless ParameterBase built with 0, shared through the single INSTANCE.
 */
package app.lens2;

public final class EmptyState10 extends ParameterBase {
    public static final EmptyState10 INSTANCE = new EmptyState10();

    public EmptyState10() {
        super(0);
    }
}
