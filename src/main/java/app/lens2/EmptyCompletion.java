/*
 * Stateless singleton AbstractBase3 that passes null to its base constructor.
 */
package app.lens2;

public final class EmptyCompletion extends AbstractBase3 {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    public EmptyCompletion() {
        super(null);
    }
}
