/*
 * Stateless singleton connection state, built once with a null superclass argument.
 */
package app.lens2;

public final class EmptyState25 extends AbstractConnection {
    public static final EmptyState25 INSTANCE = new EmptyState25();

    public EmptyState25() {
        super(null);
    }
}
