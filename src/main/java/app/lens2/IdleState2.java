/*
 * Shared singleton INSTANCE; its constructor passes null to StateBase.
 */
package app.lens2;

public final class IdleState2 extends StateBase {
    public static final IdleState2 INSTANCE = new IdleState2();

    public IdleState2() {
        super(null);
    }
}
