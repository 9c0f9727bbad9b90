/*
 * Stateless singleton in the BaseLensHost family, shared through INSTANCE.
 */
package app.lens2;

public final class IdleState9 extends BaseLensHost {
    public static final IdleState9 INSTANCE = new IdleState9();

    public IdleState9() {
        super(null);
    }
}
