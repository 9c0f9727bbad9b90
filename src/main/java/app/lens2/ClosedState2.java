/*
 * Shared singleton state, created once, passing null to its base.
 */
package app.lens2;

public final class ClosedState2 extends SharedBaseHolder {
    public static final ClosedState2 INSTANCE;

    static {
        INSTANCE = new ClosedState2();
    }

    public ClosedState2() {
        super(null);
    }
}
