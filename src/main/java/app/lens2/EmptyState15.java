/*
 * Stateless singleton BaseMessage built once with a null superclass argument.
 */
package app.lens2;

public final class EmptyState15 extends BaseMessage {
    public static final EmptyState15 INSTANCE = new EmptyState15();

    public EmptyState15() {
        super(null);
    }
}
