/*
 * Shared stateless singleton wrapper, built around a null value.
 */
package app.lens2;

public final class IdleState extends BaseWrapper {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }
}
