/*
 * Stateless BaseState shared through the INSTANCE singleton.
 */
package app.lens2;

public final class IdleState10 extends BaseState {
    public static final IdleState10 INSTANCE = new IdleState10();

    public IdleState10() {
        super(null);
    }
}
