/*
 * Shared LensSessionBase2 singleton, built once in the static block with a null argument.
 */
package app.lens2;

public final class EmptyState4 extends LensSessionBase2 {
    public static final EmptyState4 INSTANCE;

    static {
        INSTANCE = new EmptyState4();
    }

    public EmptyState4() {
        super(null);
    }
}
