/*
 * Shared INSTANCE of an AbstractConfig2 that passes null to its superclass.
 */
package app.lens2;

public final class EmptyStateHolder3 extends AbstractConfig2 {
    public static final EmptyStateHolder3 INSTANCE = new EmptyStateHolder3();

    public EmptyStateHolder3() {
        super(null);
    }
}
