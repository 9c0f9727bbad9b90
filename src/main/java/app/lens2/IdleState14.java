/*
 * Shared singleton state, created once, passing null to its BaseSubscriber base.
 */
package app.lens2;

public final class IdleState14 extends BaseSubscriber {
    public static final IdleState14 INSTANCE;

    static {
        INSTANCE = new IdleState14();
    }

    public IdleState14() {
        super(null);
    }
}
