/*
 * Stateless singleton result that passes null to its base constructor.
 */
package app.lens2;

public final class EmptyState24 extends ResultBase2 {

    public EmptyState24() {
        super(null);
    }

    public static final EmptyState24 INSTANCE = new EmptyState24();
}
