/*
 * Singleton subtype of AbstractLensBase3 whose base is built with null; INSTANCE is the shared
 * copy.
 */
package app.lens2;

public final class EmptyState28 extends AbstractLensBase3 {
    public static final EmptyState28 INSTANCE;

    static {
        EmptyState28 emptyState28 = new EmptyState28();
        INSTANCE = emptyState28;
    }

    public EmptyState28() {
        super(null);
    }
}
