/*
 * Holds a static INSTANCE of this HolderBase, built by passing null to the superclass constructor.
 */
package app.lens2;

public final class EmptyHolder6 extends HolderBase {
    public static final EmptyHolder6 INSTANCE;

    static {
        EmptyHolder6 emptyHolder = new EmptyHolder6();
        INSTANCE = emptyHolder;
    }

    public EmptyHolder6() {
        super(null);
    }
}
