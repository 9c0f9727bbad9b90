/*
 * Shared element built with super argument 1 whose string form is empty.
 */
package app.lens2;

public final class EmptyState5 extends UiElement {
    public static final EmptyState5 EMPTY;

    static {
        EMPTY = new EmptyState5();
    }

    public EmptyState5() {
        super(1);
    }

    @Override
    public String toString() {
        return "";
    }
}
