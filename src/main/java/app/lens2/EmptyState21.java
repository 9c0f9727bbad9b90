/*
 * Provides EMPTY, one shared StateBase instance built by passing null to the parent constructor.
 */
package app.lens2;

public final class EmptyState21 extends StateBase {

    public static final EmptyState21 EMPTY;

    public EmptyState21() {
        super(null);
    }

    static {
        EMPTY = new EmptyState21();
    }
}
