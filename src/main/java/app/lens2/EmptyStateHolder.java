/*
 * Stateless AbstractConfig2 singleton that passes null to its superclass constructor.
 */
package app.lens2;

public final class EmptyStateHolder extends AbstractConfig2 {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

    public EmptyStateHolder() {
        super(null);
    }
}
